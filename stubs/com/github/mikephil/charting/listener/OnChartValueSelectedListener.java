// Stand-in for MPAndroidChart's OnChartValueSelectedListener.
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public interface OnChartValueSelectedListener {
    /** An entry was tapped. */
    void onValueSelected(Entry entry, Highlight highlight);

    /** A tap selected nothing. */
    void onNothingSelected();
}
