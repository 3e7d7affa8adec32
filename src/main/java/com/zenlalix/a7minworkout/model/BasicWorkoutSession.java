/*
 * Defines the basic workout: session type 1, a 10-second countdown, one round and 10 seconds of
 * rest between exercises. loadData fills the exercises and the type description from the type-1
 * rows of the exercise database. History records come from DataManager.queryWorkouts.
 */
package com.zenlalix.a7minworkout.model;

import android.content.Context;

import com.zenlalix.a7minworkout.database.DataManager;
import com.zenlalix.a7minworkout.database2.ExerciseDataSource;

import io.realm.RealmResults;

public class BasicWorkoutSession extends WorkoutSession {

    public BasicWorkoutSession() {
        super();
        sessionType = 1;
        title = "7 Min Workout";
        countdownSeconds = 10;
        rounds = 1;
        restBetweenExercises = 10;
    }

    @Override
    public RealmResults queryRecords(long fromDate, long toDate) {
        return DataManager.getInstance().queryWorkouts(fromDate, toDate);
    }

    @Override
    public void loadData(Context context) {
        ExerciseDataSource dataSource = ExerciseDataSource.getInstance(context);
        // The shared data source is opened before the two queries and closed after them.
        dataSource.open();
        this.exercises = dataSource.getBasicExercises();
        this.typeDescription = dataSource.getBasicDescription();
        dataSource.close();
    }
}
