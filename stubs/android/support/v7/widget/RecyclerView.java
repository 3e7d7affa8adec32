package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the support library's recycler view: one holder is made and bound per row, of the
 * row's view type, and the rows stand in one column, which is what the layout managers used here
 * give (a list, and a grid of one span).
 */
public class RecyclerView extends LinearLayout {
    private Adapter adapter;
    private final List<ViewHolder> holders = new ArrayList<>();

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.attach(this);
        rebuild();
    }

    void rebuild() {
        removeAllViews();
        holders.clear();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(i));
            adapter.onBindViewHolder(holder, i);
            holders.add(holder);
            addView(holder.itemView);
        }
    }

    void rebind(int position) {
        adapter.onBindViewHolder(holders.get(position), position);
    }

    /**
     * Stand-in for the recycler view's adapter: getItemCount, getItemViewType, onCreateViewHolder
     * makes a holder, onBindViewHolder binds it; notifyDataSetChanged tells that all data changed
     * and notifyItemChanged that one row did.
     */
    public abstract static class Adapter<VH extends ViewHolder> {
        private RecyclerView view;

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public final void notifyDataSetChanged() {
            if (view != null) {
                view.rebuild();
            }
        }

        public final void notifyItemChanged(int position) {
            if (view != null) {
                view.rebind(position);
            }
        }

        void attach(RecyclerView recyclerView) {
            view = recyclerView;
        }
    }

    /**
     * Stand-in for the recycler view's holder: it keeps one row's view.
     */
    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
