// Stand-in for the chart library's x axis position enum called under this name.
package com.github.mikephil.charting.c;

public enum o {
    TOP, BOTTOM
}
