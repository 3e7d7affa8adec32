/*
 * Toggles the workout between paused and running and swaps the button icon to match the new state.
 */
package com.zenlalix.a7minworkout.view;

import android.view.View;

import com.zenlalix.a7minutesworkout.R;

class PlayPauseClickListener implements View.OnClickListener {
    final ActivityWorkoutProcess activity;

    PlayPauseClickListener(ActivityWorkoutProcess activityWorkoutProcess) {
        this.activity = activityWorkoutProcess;
    }

    @Override
    public void onClick(View view) {
        // The icon shows the action that the next tap will take: the pause icon after resuming and
        // the play icon after pausing.
        if (this.activity.paused) {
            this.activity.resumeWorkout();
            // Picasso loads the drawable into pauseImage with no fade and no placeholder, scaled
            // to fit inside the view, so the swap looks instant.
            com.squareup.picasso.Picasso.with(this.activity.getApplicationContext()).load(R.drawable.ic_pause_circle_outline_white_48dp).noFade().noPlaceholder().fit().centerInside().into(activity.pauseImage);
        } else {
            this.activity.pauseWorkout();
            com.squareup.picasso.Picasso.with(this.activity.getApplicationContext()).load(R.drawable.ic_play_circle_outline_white_48dp).noFade().noPlaceholder().fit().centerInside().into(activity.pauseImage);
        }
    }
}
