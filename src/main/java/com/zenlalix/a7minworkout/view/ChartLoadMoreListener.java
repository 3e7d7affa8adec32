package com.zenlalix.a7minworkout.view;

import android.util.Log;
import android.view.MotionEvent;

class ChartLoadMoreListener extends SimpleChartGestureListener {
    final ChartWorkoutTime chart;

    ChartLoadMoreListener(ChartWorkoutTime chart) {
        this.chart = chart;
    }

    @Override
    public void b(MotionEvent event, float scaleX, float scaleY) {
        // This runs on every such gesture callback while the left visible edge is at or before
        // dayOffset.
        if (chart.getLowestVisibleX() <= chart.dayOffset) {
            Log.d("Alex", "Load more data");
            chart.loadData(false);
        }
    }
}
