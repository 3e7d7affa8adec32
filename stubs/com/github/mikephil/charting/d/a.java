// Stand-in for the chart library's bar data class called under this name.
package com.github.mikephil.charting.d;

public class a extends ChartData<b> {
    private float barWidth = 0.85f;

    public a(b dataSet) {
        super(dataSet);
    }

    /** Bar width in x units. */
    public void a(float width) {
        barWidth = width;
    }

    public float getBarWidth() {
        return barWidth;
    }
}
