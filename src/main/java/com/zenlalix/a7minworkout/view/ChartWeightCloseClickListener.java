/*
 * Click handler that closes the weight chart activity with finish(), which skips any onBackPressed
 * handling the activity defines.
 */
package com.zenlalix.a7minworkout.view;

import android.view.View;

class ChartWeightCloseClickListener implements View.OnClickListener{
    final ChartWeightActivity activity;

    ChartWeightCloseClickListener(ChartWeightActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
