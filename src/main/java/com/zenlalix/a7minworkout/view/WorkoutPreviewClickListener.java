/*
 * Click listener for home row 0 that opens Activity7MinutePreview with a new BasicWorkoutSession
 * stored under the extra key EXERCISE_SESSION.
 */
package com.zenlalix.a7minworkout.view;

import android.content.Intent;
import android.view.View;

import com.zenlalix.a7minworkout.model.BasicWorkoutSession;

class WorkoutPreviewClickListener  implements View.OnClickListener{

    final HomeViewHolder holder;
    final HomeAdapter adapter;

    WorkoutPreviewClickListener(HomeViewHolder holder, HomeAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // A new session object is created on each click rather than reused.
        BasicWorkoutSession exerciseSession = new BasicWorkoutSession();
        Intent startPreviewActivity = new Intent(holder.adapter.activity, Activity7MinutePreview.class);
        // Uses the same key as the row 1 listener, so the preview screen receives either session
        // type under one name.
        startPreviewActivity.putExtra("EXERCISE_SESSION", exerciseSession);
        holder.adapter.activity.startActivity(startPreviewActivity);
    }
}
