/*
 * Click handler that calls the workout activity's goToPreviousPhase on every tap; the view
 * argument is not used.
 */
package com.zenlalix.a7minworkout.view;

import android.view.View;

class ProcessSkipClickListener implements View.OnClickListener{
    final ActivityWorkoutProcess activity;

    ProcessSkipClickListener(ActivityWorkoutProcess activityWorkoutProcess) {
        this.activity = activityWorkoutProcess;
    }

    @Override
    public void onClick(View v) {
        this.activity.goToPreviousPhase();
    }
}
