package android.support.v4.b;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.os.Bundle;

/**
 * Stand-in for the support library's dialog fragment, called under this name, over the
 * framework's own: c(Bundle) makes the dialog, g() gives its activity, a(manager, tag) shows it.
 */
public class t extends DialogFragment {

    public Dialog c(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return c(savedInstanceState);
    }

    public Activity g() {
        return getActivity();
    }

    public void a(FragmentManager manager, String tag) {
        show(manager, tag);
    }
}
