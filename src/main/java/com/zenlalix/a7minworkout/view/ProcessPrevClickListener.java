/*
 * Click handler that calls the workout activity's skipToNext on every tap; the view argument is
 * not used.
 */
package com.zenlalix.a7minworkout.view;

import android.view.View;

class ProcessPrevClickListener implements View.OnClickListener{
    final ActivityWorkoutProcess activity;

    ProcessPrevClickListener(ActivityWorkoutProcess activityWorkoutProcess) {
        this.activity = activityWorkoutProcess;
    }

    @Override
    public void onClick(View view) {
        this.activity.skipToNext();
    }
}
