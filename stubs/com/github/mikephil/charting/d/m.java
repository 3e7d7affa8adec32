// Stand-in for the chart library's line data class called under this name.
package com.github.mikephil.charting.d;

import android.graphics.Color;

public class m extends ChartData<n> {
    private int valueTextColor = Color.BLACK;
    private float valueTextSize = 10f;
    private com.github.mikephil.charting.e.i valueFormatter;

    public m(n dataSet) {
        super(dataSet);
    }

    public void b(int color) {
        valueTextColor = color;
    }

    /** Value text size in dp. */
    public void b(float size) {
        valueTextSize = size;
    }

    public void a(com.github.mikephil.charting.e.i formatter) {
        valueFormatter = formatter;
    }

    public int getValueTextColor() {
        return valueTextColor;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    public com.github.mikephil.charting.e.i getValueFormatter() {
        return valueFormatter;
    }
}
