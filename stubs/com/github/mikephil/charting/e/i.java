// Stand-in for the chart library's value label formatter interface called under this name.
package com.github.mikephil.charting.e;

import com.github.mikephil.charting.data.Entry;

public interface i {
    String a(float value, Entry entry, int dataSetIndex,
            com.github.mikephil.charting.utils.ViewPortHandler viewPortHandler);
}
