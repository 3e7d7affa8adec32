// Stand-in for the chart library's highlight class called under this name: the selected point.
package com.github.mikephil.charting.f;

public class c {
    public final float x;
    public final float y;
    public final int dataSetIndex;

    public c(float x, float y, int dataSetIndex) {
        this.x = x;
        this.y = y;
        this.dataSetIndex = dataSetIndex;
    }
}
