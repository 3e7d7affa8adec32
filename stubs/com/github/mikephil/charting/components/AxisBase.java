// Stand-in for MPAndroidChart's AxisBase. The range follows the data unless setAxisMinimum(float)
// / setAxisMaximum(float) fix the minimum / maximum.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public abstract class AxisBase extends ComponentBase {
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
    private IAxisValueFormatter formatter;

    public void setDrawGridLines(boolean drawGridLines) {
        this.drawGridLines = drawGridLines;
    }

    public void setDrawAxisLine(boolean drawAxisLine) {
        this.drawAxisLine = drawAxisLine;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    /** Dashed grid lines: dash length, space length, phase. */
    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        gridDash = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    /** Stored colour, used for the axis line. */
    public void setAxisLineColor(int color) {
        this.color = color;
    }

    public void setAxisMinimum(float min) {
        customMin = true;
        this.min = min;
    }

    public void setAxisMaximum(float max) {
        customMax = true;
        this.max = max;
    }

    public void setLabelCount(int count) {
        // The count is stored as given, unlike MPAndroidChart, which keeps it within 2 to 25.
        labelCount = count;
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        this.formatter = formatter;
    }

    public float getAxisMaximum() {
        return max;
    }

    public float getAxisMinimum() {
        return min;
    }

    public int getLabelCount() {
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
        // Only the maximum moves here, even when max is below min; MPAndroidChart widens both ends
        // of an empty range by one.
        if (max <= min) {
            max = min + 1f;
        }
    }

    public String getFormattedLabel(float value) {
        return formatter != null ? formatter.getFormattedValue(value, this) : String.valueOf(value);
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
