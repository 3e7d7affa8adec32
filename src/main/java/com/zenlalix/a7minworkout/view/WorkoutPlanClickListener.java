/*
 * Click listener for home row 1 that opens Activity7MinutePreview with a new AdvanceWorkoutSession
 * stored under the extra key EXERCISE_SESSION.
 */
package com.zenlalix.a7minworkout.view;

import android.content.Intent;
import android.view.View;

import com.zenlalix.a7minworkout.model.AdvanceWorkoutSession;

class WorkoutPlanClickListener implements View.OnClickListener{
    final HomeViewHolder holder;
    final HomeAdapter adapter;

    WorkoutPlanClickListener(HomeViewHolder holder, HomeAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // A fresh session is built on each click, so no state carries over between launches.
        AdvanceWorkoutSession exerciseSession = new AdvanceWorkoutSession();
        // The activity is reached through the holder's adapter, which is the same object as the
        // adapter field.
        Intent startPreviewActivity = new Intent(holder.adapter.activity, Activity7MinutePreview.class);
        startPreviewActivity.putExtra("EXERCISE_SESSION", exerciseSession);
        holder.adapter.activity.startActivity(startPreviewActivity);
    }
}
