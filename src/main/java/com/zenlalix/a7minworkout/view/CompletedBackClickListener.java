/*
 * Click handler on the workout-completed screen that passes each tap to the activity's
 * onBackPressed, so it behaves like the system back key.
 */
package com.zenlalix.a7minworkout.view;

import android.view.View;

class CompletedBackClickListener implements View.OnClickListener{
    final ActivityWorkoutCompleted activity;

    CompletedBackClickListener(ActivityWorkoutCompleted activityWorkoutCompleted) {
        super();
        this.activity = activityWorkoutCompleted;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
