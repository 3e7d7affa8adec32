// Stand-in for the chart library's value label formatter interface called under this name.
package com.github.mikephil.charting.e;

public interface i {
    String a(float value, com.github.mikephil.charting.d.k entry, int dataSetIndex,
            com.github.mikephil.charting.utils.ViewPortHandler viewPortHandler);
}
