// Stand-in for MPAndroidChart's LineDataSet.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

public class LineDataSet extends DataSet {
    private float lineWidth = 1f;
    private int circleColor = Color.CYAN;
    /**
     * Defaults of 4 and 2 dp differ from MPAndroidChart's 8 and 4.
     */
    private float circleRadius = 4f;
    private int circleHoleColor = Color.WHITE;
    private float circleHoleRadius = 2f;
    private int highlightColor;
    private boolean drawValues = true;
    private float highlightLineWidth;

    public LineDataSet(List<? extends Entry> entries, String label) {
        super(entries, label);
    }

    /**
     * Unclamped here; MPAndroidChart keeps the width within 0.2 to 10 dp.
     */
    public void setLineWidth(float width) {
        lineWidth = width;
    }

    public void setCircleColor(int color) {
        circleColor = color;
    }

    public void setCircleRadius(float radius) {
        circleRadius = radius;
    }

    public void setCircleColorHole(int color) {
        circleHoleColor = color;
    }

    public void setCircleHoleRadius(float radius) {
        circleHoleRadius = radius;
    }

    /** Stored only. */
    public void setHighLightColor(int color) {
        highlightColor = color;
    }

    public void setDrawValues(boolean drawValues) {
        this.drawValues = drawValues;
    }

    /** Stored only. */
    public void setHighlightLineWidth(float width) {
        highlightLineWidth = width;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public int getCircleColor() {
        return circleColor;
    }

    public float getCircleRadius() {
        return circleRadius;
    }

    public int getCircleHoleColor() {
        return circleHoleColor;
    }

    public float getCircleHoleRadius() {
        return circleHoleRadius;
    }

    public boolean isDrawValues() {
        return drawValues;
    }
}
