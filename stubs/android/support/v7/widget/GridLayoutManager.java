package android.support.v7.widget;

import android.content.Context;

/**
 * Stand-in for the support library's grid layout manager, used here with one span, where every
 * row fills the column whatever its span size lookup says.
 */
public class GridLayoutManager extends LinearLayoutManager {

    public GridLayoutManager(Context context, int spanCount) {
        super(context);
    }

    public void setSpanSizeLookup(SpanSizeLookup spanSizeLookup) {
    }

    /**
     * Stand-in for the span size lookup: getSpanSize(position) gives the row's span.
     */
    public abstract static class SpanSizeLookup {

        public abstract int getSpanSize(int position);
    }
}
