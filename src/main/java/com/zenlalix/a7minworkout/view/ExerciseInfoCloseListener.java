package com.zenlalix.a7minworkout.view;

import android.view.View;

/**
 * Finishes the exercise info activity on any click, so it closes and the screen beneath it shows
 * again.
 */
class ExerciseInfoCloseListener implements View.OnClickListener {
    final ActivityExerciseInfo activity;
    ExerciseInfoCloseListener(ActivityExerciseInfo activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
