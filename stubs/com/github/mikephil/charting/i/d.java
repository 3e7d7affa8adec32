// Stand-in for the chart library's gesture listener interface called under this name.
package com.github.mikephil.charting.i;

import android.view.MotionEvent;

public interface d {
    /** Gesture start. */
    void a(MotionEvent me, c lastPerformedGesture);

    /** Gesture end. */
    void b(MotionEvent me, c lastPerformedGesture);

    /** Long press. */
    void a(MotionEvent me);

    /** Drag: the chart moved by dX, dY pixels. */
    void b(MotionEvent me, float dX, float dY);

    /** Scale. */
    void a(MotionEvent me, float scaleX, float scaleY);

    /** Fling. */
    void a(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY);

    /** Double tap. */
    void b(MotionEvent me);

    /** Single tap. */
    void c(MotionEvent me);
}
