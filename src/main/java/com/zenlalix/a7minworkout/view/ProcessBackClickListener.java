/*
 * Back button handler for the running workout screen; it routes taps to the activity's
 * onBackPressed, just like the system back key.
 */
package com.zenlalix.a7minworkout.view;

import android.view.View;

class ProcessBackClickListener implements View.OnClickListener{
    final ActivityWorkoutProcess activity;

    ProcessBackClickListener(ActivityWorkoutProcess activityWorkoutProcess) {
        this.activity = activityWorkoutProcess;
    }

    @Override
    public void onClick(View v) {
        this.activity.onBackPressed();
    }
}
