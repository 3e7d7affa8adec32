package com.zenlalix.a7minworkout.view;

import android.util.Log;
import android.view.MotionEvent;

class WeightChartLoadMoreListener extends SimpleChartGestureListener {
    final ChartWeight chart;

    WeightChartLoadMoreListener(ChartWeight chartWeight) {
        chart = chartWeight;
    }

    @Override
    public void b(MotionEvent event, float dX, float dY) {
        // Loads more once the leftmost visible x reaches dayOffset; it may run on every such
        // event.
        if (this.chart.getLowestVisibleX() <= this.chart.dayOffset) {
            Log.d("Alex", "Load more data");
            this.chart.loadData(false);
        }
    }
}
