/*
 * Binds one statistics page: a workout-time chart, a date heading and a list of the selected day's
 * workouts. The constructor wires the list adapter and the chart's selection listener and shows
 * today's date. loadData then installs a data source, has the chart load its first range and
 * preselects a day.
 */
package com.zenlalix.a7minworkout.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.mikephil.charting.data.Entry;
import com.zenlalix.a7minutesworkout.R;
import com.zenlalix.a7minworkout.database.LogGroup;
import com.zenlalix.a7minworkout.database.WorkoutLog;

import java.util.ArrayList;

public class WorkoutStatisticsView {
    TextView dateText;
    HourlyWorkoutAdapter adapter;
    Context context;


    RecyclerView recyclerView;
    ChartWorkoutTime chart;

    public WorkoutStatisticsView(Context context, ViewGroup rootView) {
        this.context = context;

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        adapter = new HourlyWorkoutAdapter(this, new ArrayList<WorkoutLog>());
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        dateText = (TextView) rootView.findViewById(R.id.tvDate);
        dateText.setText(WorkoutTimeUtils.fullDateFormat.format(System.currentTimeMillis()));

        chart = (ChartWorkoutTime) rootView.findViewById(R.id.chart);
        chart.setOnChartValueSelectedListener(new ChartValueSelectionListener(this));
    }

    public void loadData(WorkoutDataLoader dl) {
        chart.setLoadDataMethod(dl);
        chart.loadInitial();

        // Preselects the second-to-last entry, whose data must be a LogGroup. With two entries or
        // fewer, the heading keeps today's date and the list stays as it was.
        if (chart.entries.size() > 2) {
            LogGroup lg = (LogGroup) ((Entry) chart.entries.get(chart.entries.size() - 2)).getData();
            dateText.setText(WorkoutTimeUtils.fullDateFormat.format(lg.startTime));
            adapter.setItems(lg.logs);
        }
    }
}
