/*
 * Flips the workout's muted flag and shows the speaker icon that matches the new state.
 */
package com.zenlalix.a7minworkout.view;

import android.view.View;

import com.zenlalix.a7minutesworkout.R;

class SoundToggleClickListener implements View.OnClickListener {
    final ActivityWorkoutProcess activity;

    SoundToggleClickListener(ActivityWorkoutProcess activityWorkoutProcess) {
        this.activity = activityWorkoutProcess;
    }

    @Override
    public void onClick(View v) {
        // The icon is chosen from the old value: unmuting shows the volume-up icon and muting
        // shows the volume-mute icon. The flag is flipped only afterwards.
        if (activity.muted) {
            com.squareup.picasso.Picasso.with(activity.getApplicationContext()).load(R.drawable.ic_volume_up_white_48dp).noFade().noPlaceholder().fit().centerInside().into(activity.soundImage);
        } else {
            com.squareup.picasso.Picasso.with(activity.getApplicationContext()).load(R.drawable.ic_volume_mute_white_48dp).noFade().noPlaceholder().fit().centerInside().into(activity.soundImage);
        }

        activity.muted = !activity.muted;
    }
}
