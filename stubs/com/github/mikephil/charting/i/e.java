// Stand-in for the chart library's value selection listener interface called under this name.
package com.github.mikephil.charting.i;

import com.github.mikephil.charting.data.Entry;

public interface e {
    /** An entry was tapped. */
    void a(Entry entry, com.github.mikephil.charting.f.c highlight);

    /** A tap selected nothing. */
    void a();
}
