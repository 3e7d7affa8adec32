/*
 * RecyclerView adapter listing one day's workouts for the statistics view.
 * ChartValueSelectionListener and WorkoutStatisticsView.loadData replace its contents through
 * setItems with a LogGroup's logs. Each row shows the log's clock time, its round count and its
 * duration. The list passed to the constructor is kept and refilled in place.
 */
package com.zenlalix.a7minworkout.view;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenlalix.a7minutesworkout.R;
import com.zenlalix.a7minworkout.database.WorkoutLog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

class HourlyWorkoutAdapter extends RecyclerView.Adapter {
    final WorkoutStatisticsView statisticsView;
    ArrayList items;
    /**
     * 24-hour clock with an unpadded hour, so morning and evening times show as 7:05 and 19:30.
     */
    SimpleDateFormat hourFormat;

    public HourlyWorkoutAdapter(WorkoutStatisticsView statisticsView, ArrayList items){
        this.statisticsView = statisticsView;
        this.items = items;
        hourFormat = new SimpleDateFormat("H:mm", Locale.US);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HourlyWorkoutViewHolder hourlyWorkoutViewHolder = (HourlyWorkoutViewHolder) holder;
        bindHolder(hourlyWorkoutViewHolder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public void bindHolder(HourlyWorkoutViewHolder holder, int position) {
        holder.hourText.setText(hourFormat.format(((WorkoutLog) items.get(position)).getTime()));
        // Singular "round" only when the sequence is exactly 1; 0 and anything above 1 use
        // "rounds". The duration goes through formatDuration, so 95 shows as "0:01:35s".
        if (((WorkoutLog) items.get(position)).getSequence() == 1) {
            holder.durationText.setText(((WorkoutLog) items.get(position)).getSequence() + " round, " + WorkoutTimeUtils.formatDuration(((WorkoutLog) items.get(position)).getDuration()) + "s");
        } else {
            holder.durationText.setText(((WorkoutLog) items.get(position)).getSequence() + " rounds, " + WorkoutTimeUtils.formatDuration(((WorkoutLog) items.get(position)).getDuration()) + "s");
        }
    }

    /**
     * Clears the held list, copies the given items into it, then redraws every row; the argument
     * itself is not kept.
     */
    public void setItems(ArrayList items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public HourlyWorkoutViewHolder createHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_bar_chart_hour_exercise, parent, false);
        return new HourlyWorkoutViewHolder(this, convertView);
    }
}
