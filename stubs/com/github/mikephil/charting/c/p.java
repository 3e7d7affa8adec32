// Stand-in for the chart library's y axis class called under this name.
package com.github.mikephil.charting.c;

public class p extends a {
    private r position = r.OUTSIDE_CHART;

    public void a(r position) {
        this.position = position;
    }

    public r getPosition() {
        return position;
    }
}
