package android.support.v7.widget;

import android.view.View;

/**
 * Stand-in for the recycler view's holder, called under this name: it keeps one row's view.
 */
public abstract class fa {
    public final View itemView;

    public fa(View itemView) {
        this.itemView = itemView;
    }
}
