package android.support.v4.b;

import android.app.Activity;
import android.app.FragmentManager;

/**
 * Stand-in for the support library's fragment activity, called under this name; f() gives the
 * framework's own fragment manager.
 */
public class x extends Activity {

    public FragmentManager f() {
        return getFragmentManager();
    }
}
