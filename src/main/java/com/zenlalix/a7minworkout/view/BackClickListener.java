/*
 * Forwards every click to the chart activity's onBackPressed, so the view acts like the system
 * back key.
 */
package com.zenlalix.a7minworkout.view;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final ChartWorkoutTimeActivity activity;

    BackClickListener(ChartWorkoutTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
