// Stand-in for MPAndroidChart's MPPointF (two floats).
package com.github.mikephil.charting.utils;

public class MPPointF {
    public float x;
    public float y;

    public static MPPointF getInstance(float x, float y) {
        // Always new; MPAndroidChart pools these.
        MPPointF point = new MPPointF();
        point.x = x;
        point.y = y;
        return point;
    }
}
