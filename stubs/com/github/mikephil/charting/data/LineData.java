// Stand-in for MPAndroidChart's LineData.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.IValueFormatter;

public class LineData extends ChartData<LineDataSet> {
    /**
     * Value style is kept here; MPAndroidChart copies it into each data set.
     */
    private int valueTextColor = Color.BLACK;
    private float valueTextSize = 10f;
    private IValueFormatter valueFormatter;

    public LineData(LineDataSet dataSet) {
        super(dataSet);
    }

    public void setValueTextColor(int color) {
        valueTextColor = color;
    }

    /** Value text size in dp. */
    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    public void setValueFormatter(IValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public int getValueTextColor() {
        return valueTextColor;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    public IValueFormatter getValueFormatter() {
        return valueFormatter;
    }
}
