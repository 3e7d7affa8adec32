package android.support.v7.app;

/**
 * Stand-in for the support library's alert dialog, whose builder is the framework's own.
 */
public class AlertDialog {

    public static class Builder extends android.app.AlertDialog.Builder {

        public Builder(android.content.Context context) {
            super(context);
        }
    }
}
