/*
 * Implements every chart gesture callback as an empty method, so a subclass such as
 * ChartLoadMoreListener overrides only the gestures it needs. Being abstract, it is never used
 * directly, and any callback a subclass leaves alone does nothing.
 */
package com.zenlalix.a7minworkout.view;

import android.view.MotionEvent;

import com.github.mikephil.charting.listener.ChartTouchListener.ChartGesture;
import com.github.mikephil.charting.listener.OnChartGestureListener;

public abstract class SimpleChartGestureListener implements OnChartGestureListener {

    @Override
    public void onChartGestureStart(MotionEvent me, ChartGesture lastPerformedGesture) {

    }

    @Override
    public void onChartGestureEnd(MotionEvent me, ChartGesture lastPerformedGesture) {

    }

    @Override
    public void onChartLongPressed(MotionEvent me) {

    }

    /**
     * ChartLoadMoreListener overrides this callback to load older days while the chart is panned.
     */
    @Override
    public void onChartTranslate(MotionEvent me, float dX, float dY) {

    }

    @Override
    public void onChartScale(MotionEvent me, float scaleX, float scaleY) {

    }

    @Override
    public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

    }

    @Override
    public void onChartDoubleTapped(MotionEvent me) {

    }

    @Override
    public void onChartSingleTapped(MotionEvent me) {

    }
}
