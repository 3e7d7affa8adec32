/*
 * Click handler that routes a tap to the weight chart activity's onBackPressed, the same path the
 * system back key takes.
 */
package com.zenlalix.a7minworkout.view;

import android.view.View;

class ChartWeightBackClickListener implements View.OnClickListener {
    final ChartWeightActivity activity;

    ChartWeightBackClickListener(ChartWeightActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
