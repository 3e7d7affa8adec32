package android.support.v7.widget;

import android.view.ViewGroup;

/**
 * Stand-in for the recycler view's adapter, called under this name: a() count, a(position) view
 * type, a(parent, type) makes a holder, a(holder, position) binds it, c() tells that all data
 * changed and c(position) that one row did.
 */
public abstract class dz<VH extends fa> {
    private RecyclerView view;

    public abstract int a();

    public int a(int position) {
        return 0;
    }

    public abstract VH a(ViewGroup parent, int viewType);

    public abstract void a(VH holder, int position);

    public final void c() {
        if (view != null) {
            view.rebuild();
        }
    }

    public final void c(int position) {
        if (view != null) {
            view.rebind(position);
        }
    }

    void attach(RecyclerView recyclerView) {
        view = recyclerView;
    }
}
