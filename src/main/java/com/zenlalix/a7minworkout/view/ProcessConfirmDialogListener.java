/*
 * Dialog button handler that resumes the workout by calling ActivityWorkoutProcess.resumeWorkout,
 * whichever button index it receives.
 */
package com.zenlalix.a7minworkout.view;

import android.content.DialogInterface;

class ProcessConfirmDialogListener implements DialogInterface.OnClickListener {
    final ActivityWorkoutProcess activity;

    ProcessConfirmDialogListener(ActivityWorkoutProcess activityWorkoutProcess) {
        this.activity = activityWorkoutProcess;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        this.activity.resumeWorkout();
    }
}
