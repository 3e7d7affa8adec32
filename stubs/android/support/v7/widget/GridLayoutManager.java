package android.support.v7.widget;

import android.content.Context;

/**
 * Stand-in for the support library's grid layout manager, used here with one span, where every
 * row fills the column whatever its span size lookup (a(cq)) says.
 */
public class GridLayoutManager extends LinearLayoutManager {

    public GridLayoutManager(Context context, int spanCount) {
        super(context);
    }

    public void a(cq spanSizeLookup) {
    }
}
