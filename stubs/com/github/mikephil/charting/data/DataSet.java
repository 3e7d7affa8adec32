// Stand-in for MPAndroidChart's DataSet: the caller's own entry list (kept, not copied), a
// label, a colour and the x / y range computed by calcMinMax().
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

public abstract class DataSet {
    private final List<? extends Entry> entries;
    private final String label;
    private int color = Color.CYAN;
    private float xMin;
    private float xMax;
    private float yMin;
    private float yMax;

    protected DataSet(List<? extends Entry> entries, String label) {
        this.entries = entries;
        this.label = label;
        calcMinMax();
    }

    /** Recomputes the x and y range over the current entries; all 0 when there are none. */
    public void calcMinMax() {
        xMin = yMin = Float.MAX_VALUE;
        xMax = yMax = -Float.MAX_VALUE;
        for (Entry entry : entries) {
            xMin = Math.min(xMin, entry.getX());
            xMax = Math.max(xMax, entry.getX());
            yMin = Math.min(yMin, entry.getY());
            yMax = Math.max(yMax, entry.getY());
        }
        if (entries.isEmpty()) {
            xMin = xMax = yMin = yMax = 0f;
        }
    }

    public void setColor(int color) {
        this.color = color;
    }

    public List<? extends Entry> getEntries() {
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
