package android.support.v4.view;

/**
 * Stand-in for the pager's page listener as called under this name: a(position) selected,
 * a(position, offset, pixels) scrolled, b(state) scroll state changed.
 */
public interface du {

    void a(int position);

    void a(int position, float positionOffset, int positionOffsetPixels);

    void b(int state);
}
