// Stand-in for the chart library's x axis class called under this name.
package com.github.mikephil.charting.c;

public class n extends a {
    private o position = o.BOTTOM;
    private float labelOffset;

    public void a(o position) {
        this.position = position;
    }

    /** Stored only. */
    public void d(float value) {
        labelOffset = value;
    }

    public o getPosition() {
        return position;
    }
}
