package android.support.v7.view;

import android.content.Context;
import android.view.ContextThemeWrapper;

/**
 * Stand-in for the support library's themed context wrapper, called under this name.
 */
public class e extends ContextThemeWrapper {

    public e(Context base, int themeResId) {
        super(base, themeResId);
    }
}
