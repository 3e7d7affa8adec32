package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the support library's recycler view: one holder is made and bound per row, of the
 * row's view type, and the rows stand in one column, which is what the layout managers used here
 * give (a list, and a grid of one span).
 */
public class RecyclerView extends LinearLayout {
    private dz adapter;
    private final List<fa> holders = new ArrayList<>();

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
    }

    public void setAdapter(dz adapter) {
        this.adapter = adapter;
        adapter.attach(this);
        rebuild();
    }

    void rebuild() {
        removeAllViews();
        holders.clear();
        for (int i = 0; i < adapter.a(); i++) {
            fa holder = adapter.a(this, adapter.a(i));
            adapter.a(holder, i);
            holders.add(holder);
            addView(holder.itemView);
        }
    }

    void rebind(int position) {
        adapter.a(holders.get(position), position);
    }
}
