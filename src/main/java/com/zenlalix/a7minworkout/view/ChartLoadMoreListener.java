package com.zenlalix.a7minworkout.view;

import android.util.Log;
import android.view.MotionEvent;

class ChartLoadMoreListener extends SimpleChartGestureListener {
    final ChartWorkoutTime chart;

    ChartLoadMoreListener(ChartWorkoutTime chart) {
        this.chart = chart;
    }

    @Override
    public void onChartTranslate(MotionEvent event, float dX, float dY) {
        // This runs on every such gesture callback while the left visible edge is at or before the
        // oldest loaded day; dayOffset is already the first day of the window before it.
        if (chart.getLowestVisibleX() <= chart.dayOffset + chart.daysWindow) {
            Log.d("Alex", "Load more data");
            chart.loadData(false);
        }
    }
}
