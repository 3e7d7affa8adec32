// Stand-in for MPAndroidChart's OnChartGestureListener.
package com.github.mikephil.charting.listener;

import android.view.MotionEvent;

import com.github.mikephil.charting.listener.ChartTouchListener.ChartGesture;

public interface OnChartGestureListener {
    /** Gesture start. */
    void onChartGestureStart(MotionEvent me, ChartGesture lastPerformedGesture);

    /** Gesture end. */
    void onChartGestureEnd(MotionEvent me, ChartGesture lastPerformedGesture);

    /** Long press. */
    void onChartLongPressed(MotionEvent me);

    /** Drag: the chart moved by dX, dY pixels. */
    void onChartTranslate(MotionEvent me, float dX, float dY);

    /** Scale. */
    void onChartScale(MotionEvent me, float scaleX, float scaleY);

    /** Fling. */
    void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY);

    /** Double tap. */
    void onChartDoubleTapped(MotionEvent me);

    /** Single tap. */
    void onChartSingleTapped(MotionEvent me);
}
