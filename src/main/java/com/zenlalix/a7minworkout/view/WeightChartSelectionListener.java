/*
 * Updates the weight activity's readout, the value and its date, when a point on the chart is
 * selected.
 */
package com.zenlalix.a7minworkout.view;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.concurrent.TimeUnit;

class WeightChartSelectionListener implements OnChartValueSelectedListener {
    final ChartWeightActivity activity;
    long lastTimestamp;

    WeightChartSelectionListener(ChartWeightActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValueSelected(Entry entry, Highlight highlight) {
        // The weight is shown as the entry's float followed by the unit, for example "72.5 kg".
        activity.weightValue.setText(entry.getY() + " kg");
        // Same day mapping as WeightDateAxisFormatter, so getX() equal to totalDays means chart.now.
        lastTimestamp = activity.chart.now - TimeUnit.DAYS.toMillis((long) (activity.chart.totalDays - ((int) entry.getX())));
        // The int cast drops any fraction of x; with totalDays 30 and x 28.0, the date shown is
        // two days before chart.now.
        activity.dateText.setText(WorkoutTimeUtils.fullDateFormat.format(Long.valueOf(lastTimestamp)));
    }

    @Override
    public void onNothingSelected() {

    }
}
