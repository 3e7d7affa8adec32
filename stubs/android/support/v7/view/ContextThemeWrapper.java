package android.support.v7.view;

import android.content.Context;

/**
 * Stand-in for the support library's themed context wrapper.
 */
public class ContextThemeWrapper extends android.view.ContextThemeWrapper {

    public ContextThemeWrapper(Context base, int themeResId) {
        super(base, themeResId);
    }
}
