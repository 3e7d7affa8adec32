/*
 * Formats the x axis of the weight chart by turning each day index into a date counted back from
 * chart.now, where index totalDays is now.
 */
package com.zenlalix.a7minworkout.view;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

class WeightDateAxisFormatter implements IAxisValueFormatter {
    long lastTimestamp;
    final ChartWeight chart;
    Calendar calendar;

    WeightDateAxisFormatter(ChartWeight chartWeight) {
        chart = chartWeight;
        calendar = Calendar.getInstance();
    }

    @Override
    public int getDecimalDigits() {
        return 0;
    }

    @Override
    public String getFormattedValue(float v, AxisBase axis) {
        lastTimestamp = chart.now - TimeUnit.DAYS.toMillis((long) (this.chart.totalDays - ((int) v)));
        calendar.setTimeInMillis(lastTimestamp);
        // The first day of a month and the rightmost index get shortDateFormat, and every other
        // day gets dayDateFormat. For example, with totalDays 30, the label at x 30 always uses
        // the short form.
        if (calendar.get(Calendar.DAY_OF_MONTH) != 1 && v != (float) this.chart.totalDays) {
            return WorkoutTimeUtils.dayDateFormat.format(Long.valueOf(lastTimestamp));
        }

        return WorkoutTimeUtils.shortDateFormat.format(Long.valueOf(lastTimestamp));
    }

}
