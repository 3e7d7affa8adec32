/*
 * Dialog button handler that ends the workout screen with finish(). The which argument is ignored,
 * so any button it is attached to exits.
 */
package com.zenlalix.a7minworkout.view;

import android.content.DialogInterface;

class ProcessExitDialogListener implements DialogInterface.OnClickListener {
    final ActivityWorkoutProcess activity;

    ProcessExitDialogListener(ActivityWorkoutProcess activityWorkoutProcess) {
        this.activity = activityWorkoutProcess;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        this.activity.finish();
    }
}
