package com.zenlalix.a7minworkout.view;

import android.view.MotionEvent;
import android.view.View;

class ChartTouchInterceptListener implements View.OnTouchListener{
    final ChartWorkoutTime chart;

    ChartTouchInterceptListener(ChartWorkoutTime chartWorkoutTime) {
        chart = chartWorkoutTime;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Drags keep the parent from stealing the gesture, and returning false lets the chart
        // still handle it.
        if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
            view.getParent().requestDisallowInterceptTouchEvent(true);
        }

        return false;
    }
}
