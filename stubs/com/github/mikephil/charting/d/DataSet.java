// Stand-in for the chart library's data set base: the caller's own entry list (kept, not
// copied), a label, a colour and the x / y range computed by j().
package com.github.mikephil.charting.d;

import android.graphics.Color;

import java.util.List;

public abstract class DataSet {
    private final List<? extends k> entries;
    private final String label;
    private int color = Color.CYAN;
    private float xMin;
    private float xMax;
    private float yMin;
    private float yMax;

    protected DataSet(List<? extends k> entries, String label) {
        this.entries = entries;
        this.label = label;
        j();
    }

    /** Recomputes the x and y range over the current entries; all 0 when there are none. */
    public void j() {
        xMin = yMin = Float.MAX_VALUE;
        xMax = yMax = -Float.MAX_VALUE;
        for (k entry : entries) {
            xMin = Math.min(xMin, entry.h());
            xMax = Math.max(xMax, entry.h());
            yMin = Math.min(yMin, entry.b());
            yMax = Math.max(yMax, entry.b());
        }
        if (entries.isEmpty()) {
            xMin = xMax = yMin = yMax = 0f;
        }
    }

    public void c(int color) {
        this.color = color;
    }

    public List<? extends k> getEntries() {
        return entries;
    }

    public int getColor() {
        return color;
    }

    public float getXMin() {
        return xMin;
    }

    public float getXMax() {
        return xMax;
    }

    public float getYMin() {
        return yMin;
    }

    public float getYMax() {
        return yMax;
    }
}
