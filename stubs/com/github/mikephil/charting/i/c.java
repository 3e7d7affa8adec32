// Stand-in for the chart library's gesture kind enum called under this name.
package com.github.mikephil.charting.i;

public enum c {
    NONE, DRAG, SINGLE_TAP
}
