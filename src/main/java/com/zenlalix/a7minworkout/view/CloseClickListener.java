package com.zenlalix.a7minworkout.view;

import android.view.View;

/**
 * Closes the chart activity by calling finish on each click, without going through onBackPressed
 * as BackClickListener does.
 */
class CloseClickListener implements View.OnClickListener {
    final ChartWorkoutTimeActivity activity;

    CloseClickListener(ChartWorkoutTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
