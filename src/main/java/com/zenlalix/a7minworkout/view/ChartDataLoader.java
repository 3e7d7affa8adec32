/*
 * Chart data source that answers each range request with DataManager's queryAllLogs from fromTime
 * to toTime, unlike StatisticsDataLoader, which asks the plan.
 */
package com.zenlalix.a7minworkout.view;

import com.zenlalix.a7minworkout.database.DataManager;

class ChartDataLoader implements WorkoutDataLoader {
    final ChartWorkoutTimeActivity activity;

    ChartDataLoader(ChartWorkoutTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public io.realm.RealmResults loadRecords(long fromTime, long toTime) {
        return DataManager.getInstance().queryAllLogs(fromTime, toTime);
    }
}
