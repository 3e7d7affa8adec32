/*
 * Defines the advanced workout: session type 2, a 10-second countdown, one round and 10 seconds of
 * rest between exercises. loadData fills the exercises and the type description from the type-8
 * rows of the exercise database. History records come from DataManager.queryRests.
 */
package com.zenlalix.a7minworkout.model;

import android.content.Context;

import com.zenlalix.a7minworkout.database.DataManager;
import com.zenlalix.a7minworkout.database2.ExerciseDataSource;

import io.realm.RealmResults;

public class AdvanceWorkoutSession extends WorkoutSession {
    public AdvanceWorkoutSession() {
        super();
        sessionType = 2;
        title = "7 Min Workout Advance";
        countdownSeconds = 10;
        rounds = 1;
        restBetweenExercises = 10;
    }

    @Override
    public RealmResults queryRecords(long fromDate, long toDate) {
        return DataManager.getInstance().queryRests(fromDate, toDate);
    }

    @Override
    public void loadData(Context context) {
        ExerciseDataSource dataSource = ExerciseDataSource.getInstance(context);
        // The shared data source is opened before the two queries and closed after them.
        dataSource.open();
        this.exercises = dataSource.getAdvanceExercises();
        this.typeDescription = dataSource.getAdvanceDescription();
        dataSource.close();
    }
}
