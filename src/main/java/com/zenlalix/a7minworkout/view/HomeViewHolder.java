/*
 * Holds the views of one home row, looking up only those the row's layout has, chosen by the view
 * type HomeAdapter passes in. Fields of other view types stay null, so the adapter must read only
 * the fields that match the row it binds. Clickable rows use the view with id recycler_view_item
 * as their click target, and each listener receives this holder and the adapter.
 */
package com.zenlalix.a7minworkout.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zenlalix.a7minutesworkout.R;

class HomeViewHolder extends RecyclerView.ViewHolder {

    final HomeAdapter adapter;
    //viewtype 0
    TextView thisMonthValue;
    TextView thisWeekValue;
    //viewtype 1 2 3
    public TextView titleText;
    //viewtype 2
    ChartWorkoutTime workoutTimeChart;
    //viewtype 3
    ChartWeight weightChart;
    //viewtype 4
    CustomViewReminderNotification reminderView;

    public HomeViewHolder(HomeAdapter adapter, View itemView, int viewType) {
        super(itemView);
        this.adapter = adapter;

        // Used by view types 0 to 3, whose layouts must all contain this id, since the listener is
        // set on it without a null check.
        View viewItem = itemView.findViewById(R.id.recycler_view_item);

        //workout preview item
        if (viewType == 0) {
            thisMonthValue = (TextView) itemView.findViewById(R.id.tvThisMonthValue);
            thisWeekValue = (TextView) itemView.findViewById(R.id.tvThisWeekValue);

            viewItem.setOnClickListener(new WorkoutPreviewClickListener(this, adapter));
        } else if (viewType == 1) {
            titleText = (TextView) itemView.findViewById(R.id.tvListItemText);
            viewItem.setOnClickListener(new WorkoutPlanClickListener(this, adapter));
        } else if (viewType == 2) {
            titleText = (TextView) itemView.findViewById(R.id.tvTitle);
            workoutTimeChart = (ChartWorkoutTime) itemView.findViewById(R.id.chart);
            // Gives the chart the loader that reads workout logs from DataManager by date range.
            workoutTimeChart.setLoadDataMethod(new WorkoutTimeDataLoader(this, adapter));
            viewItem.setOnClickListener(new WorkoutTimeClickListener(this, adapter));
        } else if (viewType == 3) {
            titleText = (TextView) itemView.findViewById(R.id.tvTitle);
            weightChart = (ChartWeight) itemView.findViewById(R.id.weight_chart);
            // Unlike the workout time chart, the weight chart gets no data loader here.
            viewItem.setOnClickListener(new ChartWeightOpenListener(this, adapter));
        } else if (viewType == 4) {
            // Row 4 gets no click listener; only its reminder view is kept.
            reminderView = (CustomViewReminderNotification) itemView.findViewById(R.id.reminderView);
        }
    }
}
