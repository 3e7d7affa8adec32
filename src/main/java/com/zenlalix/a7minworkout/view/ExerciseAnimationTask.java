/*
 * Timer task that steps the activity's image view through an exercise's frames, one frame per run.
 * Each run turns the current frame name into a raw resource id of the app's package and posts the
 * image change to the UI thread, since a TimerTask runs off it. After the last frame the index
 * wraps back to zero, and an exercise with a single frame shows its first image on every run.
 */
package com.zenlalix.a7minworkout.view;

import java.util.TimerTask;

/**
 * Loops through the frames of an exercise
 */
public class ExerciseAnimationTask extends TimerTask {

    final ActivityExerciseInfo activity;

    /**
     * Index of the next frame to show; it stays between 0 and size minus 1 because it resets on
     * reaching the size.
     */
    int frameIndex = 0;

    int imageResourceId;

    public ExerciseAnimationTask(ActivityExerciseInfo context) {
        activity = context;
        frameIndex = 0;
    }

    @Override
    public void run() {

        // Skips this tick until the activity has both an image view and an exercise.
        if (activity.imageView == null || activity.exercise == null){
            return;
        }

        if (activity.exercise.imageUrls.size() > 1 &&
                frameIndex < activity.exercise.imageUrls.size()) {
            imageResourceId =
                    activity.getResources().getIdentifier(activity.exercise.imageUrls.get(frameIndex),
                            "raw", activity.getPackageName());
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.imageView.setImageResource(imageResourceId);
                }
            });
            frameIndex++;
            // Example: with 3 frames the runs show 0, 1, 2, then the index resets so the fourth
            // run shows 0 again.
            if (frameIndex == activity.exercise.imageUrls.size()) {
                frameIndex = 0;
            }
        } else {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    int imageResourceId =
                            activity.getResources()
                                    .getIdentifier(activity.exercise.imageUrls.get(0), "raw",
                                            activity.getPackageName());
                    activity.imageView.setImageResource(imageResourceId);
                }
            });
        }
    }
}
