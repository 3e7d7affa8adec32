package com.zenlalix.a7minworkout.view;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

class ChartMinuteAxisFormatter implements IAxisValueFormatter {
    final ChartWorkoutTime chart;

    ChartMinuteAxisFormatter(ChartWorkoutTime chart) {
        this.chart = chart;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // Values are seconds rounded to minutes, so 90 shows as 2. Only labels within visibleCount
        // of axis.getAxisMaximum() get the " min" suffix.
        if (axis.getAxisMaximum() - value < chart.visibleCount) {
            // time format
            return Math.round(value / 60f) + " min";
        } else {
            // value format
            if (value == 0) {
                // A zero value gets an empty label.
                return "";
            } else {
                return Math.round(value / 60f) + "";
            }
        }
    }

    @Override
    public int getDecimalDigits() {
        return -1;
    }
}
