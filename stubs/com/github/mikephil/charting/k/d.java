// Stand-in for the chart library's point class called under this name (two floats).
package com.github.mikephil.charting.k;

public class d {
    public float x;
    public float y;

    public static d a(float x, float y) {
        d point = new d();
        point.x = x;
        point.y = y;
        return point;
    }
}
