package com.zenlalix.a7minworkout.view;

import android.view.MotionEvent;

/**
 * A no-op base for every chart gesture callback, so a subclass overrides only what it needs, as
 * ChartLoadMoreListener does.
 */
public abstract class SimpleChartGestureListener implements com.github.mikephil.charting.i.d {

    @Override
    public void a(MotionEvent me, com.github.mikephil.charting.i.c lastPerformedGesture) {

    }

    @Override
    public void b(MotionEvent me, com.github.mikephil.charting.i.c lastPerformedGesture) {

    }

    @Override
    public void a(MotionEvent me) {

    }

    @Override
    public void b(MotionEvent me, float dX, float dY) {

    }

    @Override
    public void a(MotionEvent me, float dX, float dY) {

    }

    @Override
    public void a(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

    }

    @Override
    public void b(MotionEvent me) {

    }

    @Override
    public void c(MotionEvent me) {

    }
}
