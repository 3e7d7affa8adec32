// Stand-in for the chart library's axis label formatter interface called under this name.
package com.github.mikephil.charting.e;

public interface a {
    String a(float value, com.github.mikephil.charting.c.a axis);

    int a();
}
