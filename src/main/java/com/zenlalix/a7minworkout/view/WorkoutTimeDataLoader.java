package com.zenlalix.a7minworkout.view;

import com.zenlalix.a7minworkout.database.DataManager;

import io.realm.ai;

class WorkoutTimeDataLoader implements WorkoutDataLoader{
    final HomeViewHolder holder;
    final HomeAdapter adapter;

    WorkoutTimeDataLoader(HomeViewHolder holder, HomeAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public ai loadRecords(long startDate, long endDate) {
        ai workoutLog = DataManager.getInstance()
                .queryAllLogs(startDate, endDate);
        return workoutLog;
    }
}
