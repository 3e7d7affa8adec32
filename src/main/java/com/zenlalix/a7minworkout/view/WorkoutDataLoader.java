package com.zenlalix.a7minworkout.view;

/**
 * Supplies Realm results for records between two times to the statistics chart.
 */
public interface WorkoutDataLoader {
    io.realm.RealmResults loadRecords(long from, long to);
}
