package com.zenlalix.a7minworkout.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zenlalix.a7minutesworkout.R;

/**
 * Holds the two text views of one hourly workout row, found by id in
 * list_item_bar_chart_hour_exercise, which HourlyWorkoutAdapter fills with the clock time and the
 * rounds-and-duration text.
 */
class HourlyWorkoutViewHolder extends RecyclerView.ViewHolder {
    final HourlyWorkoutAdapter adapter;
    public TextView hourText, durationText;

    public HourlyWorkoutViewHolder(HourlyWorkoutAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        hourText = (TextView) itemView.findViewById(R.id.tvHour);
        durationText = (TextView) itemView.findViewById(R.id.tvDuration);
    }
}
