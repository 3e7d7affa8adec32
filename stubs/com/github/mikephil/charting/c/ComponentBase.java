// Stand-in for the chart library's common component base (axes, legend): enabled flag, text style.
package com.github.mikephil.charting.c;

import android.graphics.Color;

public abstract class ComponentBase {
    private boolean enabled = true;
    private float textSize = 10f;
    private int textColor = Color.BLACK;

    public void c(boolean enabled) {
        this.enabled = enabled;
    }

    /** Text size in dp. */
    public void e(float size) {
        textSize = size;
    }

    public void d(int color) {
        textColor = color;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public float getTextSize() {
        return textSize;
    }

    public int getTextColor() {
        return textColor;
    }
}
