/*
 * Feeds the home list five fixed rows, with each position as its own view type so that
 * createHolder inflates a distinct layout per row. Binding fills row 0 with two counts from
 * DataManager, sets titles on rows 1 to 3, and reloads the charts of rows 2 and 3 with dragging
 * turned off. Row 4 is left as inflated. refreshItem lets the activity have one row bound again.
 */
package com.zenlalix.a7minworkout.view;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenlalix.a7minutesworkout.R;
import com.zenlalix.a7minworkout.database.DataManager;

class HomeAdapter extends RecyclerView.Adapter<HomeViewHolder> {

    final ActivityMain activity;

    HomeAdapter(ActivityMain activity) {
        this.activity = activity;
    }

    // number of items
    @Override
    public int getItemCount() {
        return 5;
    }

    // every position has its own view type
    @Override
    public int getItemViewType(int position) {
        // Because the view type equals the position, a holder is only recycled for its own row,
        // and createHolder can pick the layout from viewType alone.
        return position;
    }

    @Override
    public HomeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    // binds the data of a position to its holder
    @Override
    public void onBindViewHolder(HomeViewHolder holder, int position) {
        if (position == 0) {
            // Index 0 of the returned array is shown as this month's value and index 1 as this
            // week's.
            long[] weeklyCount = DataManager.getInstance().getWeeklyCounts();
            holder.thisMonthValue.setText(String.valueOf(weeklyCount[0]));
            holder.thisWeekValue.setText(String.valueOf(weeklyCount[1]));
        } else if (position == 1) {
            holder.titleText.setText("7 Minute Workout Advance");
        } else if (position == 2) {
            holder.titleText.setText("Workout Time");
            // Dragging is turned off on every bind before the chart reloads its data through the
            // loader its holder gave it.
            holder.workoutTimeChart.disableDragging();
            holder.workoutTimeChart.reloadData();
        } else if (position == 3) {
            holder.titleText.setText("Weight Tracker");
            holder.weightChart.disableDragging();
            holder.weightChart.reloadData();
        }
    }

    // binds the row at position again to the current data
    public void refreshItem(int position) {
        // RecyclerView then calls onBindViewHolder again for that position, which for rows 2 and 3
        // reloads the chart.
        notifyItemChanged(position);
    }

    public HomeViewHolder createHolder(ViewGroup parent, int viewType) {
        // Stays null for any view type outside 0 to 4; with five items, only those types occur.
        View itemView = null;

        if (viewType == 0) {
            itemView =
                    LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.list_item_7_mins, parent, false);
        } else if (viewType == 1) {
            itemView =
                    LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.list_item_full_body, parent, false);
        } else if (viewType == 2) {
            itemView =
                    LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.list_item_bar_chart, parent, false);
        } else if (viewType == 3) {
            itemView =
                    LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.list_item_weight_chart, parent, false);
        } else if (viewType == 4) {
            itemView =
                    LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.list_item_reminder_workout, parent, false);
        }

        // The holder also gets the view type, so it looks up only that layout's views and attaches
        // the matching click listener.
        return new HomeViewHolder(this, itemView, viewType);
    }


}
