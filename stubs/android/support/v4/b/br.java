package android.support.v4.b;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

/**
 * Stand-in for the support library's notification builder, called under this name, over the
 * framework's Notification.Builder.
 */
public class br {
    private final Notification.Builder builder;

    public br(Context context) {
        builder = new Notification.Builder(context);
    }

    public br a(int smallIcon) {
        builder.setSmallIcon(smallIcon);
        return this;
    }

    public br a(PendingIntent contentIntent) {
        builder.setContentIntent(contentIntent);
        return this;
    }

    public br a(CharSequence title) {
        builder.setContentTitle(title);
        return this;
    }

    public br b(CharSequence text) {
        builder.setContentText(text);
        return this;
    }

    public Notification a() {
        return builder.build();
    }
}
