// Stand-in for the chart library's axis base class called under this name. The range follows
// the data unless b(float) / c(float) fix the minimum / maximum.
package com.github.mikephil.charting.c;

import android.graphics.Color;
import android.graphics.DashPathEffect;

public abstract class a extends ComponentBase {
    private boolean drawGridLines = true;
    private boolean drawAxisLine = true;
    private float granularity = 1f;
    private DashPathEffect gridDash;
    private int color = Color.GRAY;
    private boolean customMin;
    private boolean customMax;
    private float min;
    private float max;
    private int labelCount = 6;
    private com.github.mikephil.charting.e.a formatter;

    public void a(boolean drawGridLines) {
        this.drawGridLines = drawGridLines;
    }

    public void b(boolean drawAxisLine) {
        this.drawAxisLine = drawAxisLine;
    }

    public void a(float granularity) {
        this.granularity = granularity;
    }

    /** Dashed grid lines: dash length, space length, phase. */
    public void a(float lineLength, float spaceLength, float phase) {
        gridDash = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    /** Stored colour, used for the axis line. */
    public void a(int color) {
        this.color = color;
    }

    public void b(float min) {
        customMin = true;
        this.min = min;
    }

    public void c(float max) {
        customMax = true;
        this.max = max;
    }

    public void b(int count) {
        labelCount = count;
    }

    public void a(com.github.mikephil.charting.e.a formatter) {
        this.formatter = formatter;
    }

    public float r() {
        return max;
    }

    public float s() {
        return min;
    }

    public int j() {
        return labelCount;
    }

    /** Takes the data's range for the ends that were not fixed; an empty range becomes one unit. */
    public void calculate(float dataMin, float dataMax) {
        if (!customMin) {
            min = dataMin;
        }
        if (!customMax) {
            max = dataMax;
        }
        if (max <= min) {
            max = min + 1f;
        }
    }

    public String getFormattedLabel(float value) {
        return formatter != null ? formatter.a(value, this) : String.valueOf(value);
    }

    public boolean isDrawGridLines() {
        return drawGridLines;
    }

    public boolean isDrawAxisLine() {
        return drawAxisLine;
    }

    public float getGranularity() {
        return granularity;
    }

    public DashPathEffect getGridDash() {
        return gridDash;
    }

    public int getColor() {
        return color;
    }
}
