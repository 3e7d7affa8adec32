// Stand-in for the chart library's line data set class called under this name.
package com.github.mikephil.charting.d;

import android.graphics.Color;

import java.util.List;

public class n extends DataSet {
    private float lineWidth = 1f;
    private int circleColor = Color.CYAN;
    private float circleRadius = 4f;
    private int circleHoleColor = Color.WHITE;
    private float circleHoleRadius = 2f;
    private int highlightColor;
    private boolean drawValues = true;
    private float highlightLineWidth;

    public n(List<? extends k> entries, String label) {
        super(entries, label);
    }

    public void e(float width) {
        lineWidth = width;
    }

    public void h(int color) {
        circleColor = color;
    }

    public void c(float radius) {
        circleRadius = radius;
    }

    public void i(int color) {
        circleHoleColor = color;
    }

    public void d(float radius) {
        circleHoleRadius = radius;
    }

    /** Stored only. */
    public void a(int color) {
        highlightColor = color;
    }

    public void a(boolean drawValues) {
        this.drawValues = drawValues;
    }

    /** Stored only. */
    public void f(float width) {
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
