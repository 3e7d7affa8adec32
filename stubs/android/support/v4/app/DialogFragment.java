package android.support.v4.app;

/**
 * Stand-in for the support library's dialog fragment: the framework's own.
 */
public class DialogFragment extends android.app.DialogFragment {
}
