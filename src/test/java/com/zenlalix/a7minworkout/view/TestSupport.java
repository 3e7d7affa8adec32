package com.zenlalix.a7minworkout.view;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Waits for work that the app hands to other threads (AsyncTask, Timer, Picasso) and posts back
 * to the main looper.
 */
final class TestSupport {

    static void idleUntil(BooleanSupplier condition) {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("condition not reached");
    }

    static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Draws the screen a second later, as the host's frames would: drawing moves the drawer's
     * slide and the pager's scroll on to where they end.
     */
    static void drawFrames(Activity activity) {
        View screen = activity.getWindow().getDecorView();
        for (int i = 0; i < 2; i++) {
            idleFor(1000);
            screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sets the screen up with the work it hands to AsyncTask held back until it has been laid out:
     * on a device that work reads a database, which ends after the screen's first frame.
     */
    static <T extends Activity> T setUpBeforeLoads(Class<T> screen, Intent intent) {
        List<Runnable> loads = new ArrayList<>();
        ShadowPausedAsyncTask.overrideExecutor(loads::add);
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        ShadowPausedAsyncTask.overrideExecutor(null);
        loads.forEach(Runnable::run);
        return activity;
    }

    /** Lays the list out tall enough that every row is on screen, as scrolling brings each row into view. */
    static RecyclerView allRows(RecyclerView list) {
        int height = 100_000;
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getTop() + height);
        return list;
    }
}
