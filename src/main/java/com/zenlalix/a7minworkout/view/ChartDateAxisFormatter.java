/*
 * Labels the chart's day axis by turning each x value back into a timestamp counted from
 * chart.now, with totalDays as today. The first of a month and the last position (value equal to
 * totalDays) get day and month, and every other day shows only its day number.
 */
package com.zenlalix.a7minworkout.view;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

class ChartDateAxisFormatter implements IAxisValueFormatter {
    final ChartWorkoutTime chart;
    Calendar calendar;
    long timeMillis;

    ChartDateAxisFormatter(ChartWorkoutTime chart) {
        this.chart = chart;
        calendar = Calendar.getInstance();
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {

        // The fraction of value is dropped before subtracting; with totalDays 30 and value 28.7,
        // the label date is two days before now.
        timeMillis = chart.now - TimeUnit.DAYS.toMillis(chart.totalDays - (int) value);
        calendar.setTimeInMillis(timeMillis);
        if (calendar.get(Calendar.DAY_OF_MONTH) == 1 || value == chart.totalDays) {
            // day and month format
            return WorkoutTimeUtils.shortDateFormat.format(timeMillis);
        } else {
            // day format
            return WorkoutTimeUtils.dayDateFormat.format(timeMillis);
        }
    }

    @Override
    public int getDecimalDigits() {
        return 0;
    }
}
