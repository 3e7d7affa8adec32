/*
 * Loader given to the home workout time chart that returns the Realm results of DataManager's
 * queryAllLogs for the given start and end dates.
 */
package com.zenlalix.a7minworkout.view;

import com.zenlalix.a7minworkout.database.DataManager;

import io.realm.RealmResults;

class WorkoutTimeDataLoader implements WorkoutDataLoader{
    final HomeViewHolder holder;
    final HomeAdapter adapter;

    WorkoutTimeDataLoader(HomeViewHolder holder, HomeAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public RealmResults loadRecords(long startDate, long endDate) {
        return DataManager.getInstance()
                .queryAllLogs(startDate, endDate);
    }
}
