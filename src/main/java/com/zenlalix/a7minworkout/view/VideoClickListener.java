/*
 * Hands the current exercise's videoUrl to whatever app handles an ACTION_VIEW intent when the
 * view is clicked.
 */
package com.zenlalix.a7minworkout.view;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the exercise's video address.
 */
class VideoClickListener implements View.OnClickListener {
    final ActivityExerciseInfo activity;

    VideoClickListener(ActivityExerciseInfo activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The field is read and parsed on each click, so a changed exercise is picked up without a
        // new listener.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.exercise.videoUrl)));
    }
}
