/*
 * Labels each weight point with exactly one decimal and a dot separator, so 72 becomes "72.0". The
 * entry, the data set index and the viewport are ignored.
 */
package com.zenlalix.a7minworkout.view;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.Locale;

class WeightOneDecimalFormatter implements IValueFormatter {
    final ChartWeight chart;

    WeightOneDecimalFormatter(ChartWeight chartWeight) {
        chart = chartWeight;
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        return String.format(Locale.US, "%.1f", value);
    }
}
