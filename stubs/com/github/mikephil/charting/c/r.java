// Stand-in for the chart library's y axis label position enum called under this name.
package com.github.mikephil.charting.c;

public enum r {
    OUTSIDE_CHART, INSIDE_CHART
}
