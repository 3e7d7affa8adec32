// Stand-in for the chart library's axis label formatter interface called under this name.
package com.github.mikephil.charting.e;

import com.github.mikephil.charting.components.AxisBase;

public interface a {
    String a(float value, AxisBase axis);

    int a();
}
