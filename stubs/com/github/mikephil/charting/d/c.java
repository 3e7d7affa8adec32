// Stand-in for the chart library's bar entry class called under this name.
package com.github.mikephil.charting.d;

public class c extends k {
    public c(float x, float y) {
        super(x, y);
    }
}
