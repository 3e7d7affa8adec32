/*
 * Starts the workout from the preview: it passes the preview's plan under the EXERCISE_SESSION
 * extra to ActivityWorkoutProcess, then finishes the preview, so back does not return to it.
 */
package com.zenlalix.a7minworkout.view;

import android.content.Intent;
import android.view.View;

class StartWorkoutClickListener implements View.OnClickListener{
    final Activity7MinutePreview activity;

    StartWorkoutClickListener(Activity7MinutePreview activity7MinutePreview) {
        super();
        this.activity = activity7MinutePreview;
    }

    @Override
    public void onClick(View view) {
        Intent workout_it = new Intent(activity, ActivityWorkoutProcess.class);
        workout_it.putExtra("EXERCISE_SESSION", this.activity.plan);
        activity.startActivity(workout_it);
        activity.finish();
    }
}
