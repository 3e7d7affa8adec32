package com.zenlalix.a7minworkout.view;

import android.util.Log;
import android.view.MotionEvent;

class WeightChartLoadMoreListener extends SimpleChartGestureListener {
    final ChartWeight chart;

    WeightChartLoadMoreListener(ChartWeight chartWeight) {
        chart = chartWeight;
    }

    @Override
    public void onChartTranslate(MotionEvent event, float dX, float dY) {
        // Loads more once the leftmost visible x reaches the oldest loaded day (dayOffset is already
        // the first day of the window before it); it may run on every such event.
        if (this.chart.getLowestVisibleX() <= this.chart.dayOffset + this.chart.daysWindow) {
            Log.d("Alex", "Load more data");
            this.chart.loadData(false);
        }
    }
}
