// Stand-in for MPAndroidChart's BarDataSet.
package com.github.mikephil.charting.data;

import java.util.List;

/**
 * Value text colour stored, never drawn.
 */
public class BarDataSet extends DataSet {
    private int valueTextColor;

    public BarDataSet(List<? extends Entry> entries, String label) {
        super(entries, label);
    }

    /** Stored only. */
    public void setValueTextColor(int color) {
        valueTextColor = color;
    }
}
