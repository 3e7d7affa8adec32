/*
 * Navigation click handler for the workout-completed screen; each tap calls the activity's
 * onBackPressed, exactly as the back button handler does.
 */
package com.zenlalix.a7minworkout.view;

import android.view.View;

class CompletedNavClickListener implements View.OnClickListener{
    final ActivityWorkoutCompleted activity;

    CompletedNavClickListener(ActivityWorkoutCompleted activityWorkoutCompleted) {
        super();
        this.activity = activityWorkoutCompleted;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
