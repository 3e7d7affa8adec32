// Stand-in for the chart library's bar data set class called under this name.
package com.github.mikephil.charting.d;

import java.util.List;

public class b extends DataSet {
    private int secondColor;

    public b(List<? extends k> entries, String label) {
        super(entries, label);
    }

    /** Stored only. */
    public void d(int color) {
        secondColor = color;
    }
}
