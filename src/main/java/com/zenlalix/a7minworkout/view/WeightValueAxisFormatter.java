/*
 * Labels the weight chart's value axis with whole numbers and adds the kg unit only to labels
 * within one step of the axis maximum.
 */
package com.zenlalix.a7minworkout.view;

import android.util.Log;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

class WeightValueAxisFormatter implements IAxisValueFormatter {
    final ChartWeight chart;

    WeightValueAxisFormatter(ChartWeight chartWeight) {
        chart = chartWeight;
    }

    @Override
    public int getDecimalDigits() {
        return 0;
    }

    @Override
    public String getFormattedValue(float v, AxisBase axis) {
        // With maximum 80, minimum 60 and label count 5 the step is 5: 80 becomes "80 kg", 75 just
        // "75".
        int leftAxisStep = (int) ((axis.getAxisMaximum() - axis.getAxisMinimum())/(axis.getLabelCount() - 1));
        Log.d("alex", " leftAxisStep="+leftAxisStep+"   getAxisMaximum="+axis.getAxisMaximum()+"   value="+v);
        // The int cast truncates the step; a range of 22 over 4 gaps gives 5. If it truncates to
        // 0, no value below the maximum qualifies, so no label gets kg.
        if (((axis.getAxisMaximum() - v) < leftAxisStep)) {
            return Math.round(v) + " kg";
        } else {
            return "" +Math.round(v);
        }
    }
}
