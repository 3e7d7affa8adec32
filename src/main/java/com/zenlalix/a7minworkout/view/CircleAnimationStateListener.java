/*
 * Watches the circular progress view's animation state so that a finished countdown moves the
 * workout activity into its next phase.
 */
package com.zenlalix.a7minworkout.view;

import android.util.Log;

class CircleAnimationStateListener implements at.grabner.circleprogress.AnimationStateChangedListener {
    final ActivityWorkoutProcess activity;

    CircleAnimationStateListener(ActivityWorkoutProcess activityWorkoutProcess) {
        this.activity = activityWorkoutProcess;
    }

    @Override
    public void onAnimationStateChanged(at.grabner.circleprogress.AnimationState state) {
        Log.d("alex", "onAnimationStateChanged = " + state + "  mPreAnimationState=" + activity.progressState +"  mIsPause=" + activity.paused);
        // A phase ends only on an ANIMATING to IDLE change while the workout is not paused. Phase
        // 2 moves on with goToNextPhase, and phase 1 or any other value goes to the workout phase.
        if (activity.progressState == at.grabner.circleprogress.AnimationState.ANIMATING && state == at.grabner.circleprogress.AnimationState.IDLE && !this.activity.paused) {
            if (activity.phase == 1) {
                activity.goToWorkoutPhase();
            } else if (activity.phase == 2) {
                activity.goToNextPhase();
            } else {
                activity.goToWorkoutPhase();
            }
        }

        // The state is stored after the check so the next callback compares against it; an IDLE
        // that follows another IDLE never advances the workout.
        activity.progressState = state;
    }
}
