// Stand-in for the chart library's utility class called under this name (dp to pixels).
package com.github.mikephil.charting.k;

import android.content.res.Resources;

public final class j {
    private j() {
    }

    public static float a(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
