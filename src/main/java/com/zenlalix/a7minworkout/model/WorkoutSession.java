/*
 * Base type for a workout session. Subclasses set the timing fields and load the exercises. The
 * object is Serializable so the activities can pass it in Intent extras.
 */
package com.zenlalix.a7minworkout.model;

import android.content.Context;

import io.realm.RealmResults;

import java.io.Serializable;
import java.util.ArrayList;

public abstract class WorkoutSession implements Serializable {
    public int rounds;
    public int sessionType;
    public String title;
    public ArrayList<Exercise> exercises;
    public int countdownSeconds;
    public int restBetweenExercises; // Time to rest between each exercise
    public long startedAt;

    public String typeDescription;

    public long getTotalDuration() {
        long time = 0;
        // Returns 0 when the exercise list is null or empty.
        if (exercises != null && exercises.size() > 0) {
            long restTime = (exercises.size() - 1) * restBetweenExercises;
            long exerciseTime = 0;
            for (Exercise exercise : (ArrayList<Exercise>)exercises) {
                exerciseTime += exercise.time;
            }
            // The result is in whole minutes, rounded down by integer division. For example, 12
            // exercises of 30 s with 10 s rest: 11×10 + 360 = 470, and 470×1/60 = 7.
            time = (restTime + exerciseTime) * rounds / 60;
        }
        return time;
    }

    public abstract RealmResults queryRecords(long fromDate, long toDate);
    public abstract void loadData(Context context);
}
