package android.support.v7.widget;

/**
 * Stand-in for the grid layout manager's span size lookup, called under this name: a(position)
 * gives the row's span.
 */
public abstract class cq {

    public abstract int a(int position);
}
