package android.support.v7.a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Stand-in for the support library's alert dialog builder, called under this name, over the
 * framework's own.
 */
public class t {
    private final AlertDialog.Builder builder;

    public t(Context context) {
        builder = new AlertDialog.Builder(context);
    }

    public t c(int iconId) {
        builder.setIcon(iconId);
        return this;
    }

    public t a(int titleId) {
        builder.setTitle(titleId);
        return this;
    }

    public t b(int messageId) {
        builder.setMessage(messageId);
        return this;
    }

    public t a(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setPositiveButton(text, listener);
        return this;
    }

    public t b(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    public AlertDialog c() {
        return builder.show();
    }
}
