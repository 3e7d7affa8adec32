/*
 * Click listener for the workout time chart row that opens ChartWorkoutTimeActivity with no
 * extras.
 */
package com.zenlalix.a7minworkout.view;

import android.content.Intent;
import android.view.View;

class WorkoutTimeClickListener  implements View.OnClickListener{

    final HomeViewHolder holder;
    final HomeAdapter adapter;

    WorkoutTimeClickListener(HomeViewHolder holder, HomeAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The starting context is the activity held by the holder's adapter.
        Intent analyticWorkoutTime =
                new Intent(holder.adapter.activity, ChartWorkoutTimeActivity.class);
        holder.adapter.activity.startActivity(analyticWorkoutTime);
    }
}
