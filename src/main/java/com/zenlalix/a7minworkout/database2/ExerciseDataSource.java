/*
 * Reads exercises and workout-type descriptions from the bundled SQLite database that
 * ExerciseDatabaseHelper opens. One shared instance is created lazily by getInstance. Every query
 * uses the database field that open() sets, so callers call open() first and close() when done, as
 * the session classes do. Each exercise query joins Exercise to ExerciseList on the exercise id,
 * filters by a type id, sorts by exercise_order and turns each row into an Exercise.
 */
package com.zenlalix.a7minworkout.database2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zenlalix.a7minworkout.model.Exercise;

import java.util.ArrayList;

public class ExerciseDataSource {
    private static ExerciseDataSource instance;

    private SQLiteDatabase database;
    private ExerciseDatabaseHelper dbHelper;

    private String[] columns = {"Exercise._id", "name", "description", "image_url", "video_url", "exercise_order"};

    public ExerciseDataSource(Context context) {
        this.dbHelper = new ExerciseDatabaseHelper(context);
    }

    /**
     * Only the context from the first call is kept; later calls get the same instance and their
     * context argument is not used.
     */
    public static ExerciseDataSource getInstance(Context context) {
        if (instance == null) {
            instance = new ExerciseDataSource(context);
        }
        return instance;
    }

    public void open() {
        database = dbHelper.getWritableDatabase();
    }

    public void close() {
        if (database != null) {
            database.close();
        }
    }

    // Basic
    public ArrayList getBasicExercises() {
        ArrayList values = new ArrayList();
        // Type id 1 selects the basic list. The time column is selected because the Exercise
        // constructor reads it by name.
        Cursor cursor = database.rawQuery("SELECT Exercise._id, name, time, description, image_url, video_url, exercise_order FROM Exercise, ExerciseList WHERE Exercise._id = exercise_id AND ExerciseList.type_id = 1 ORDER BY exercise_order", null);

        // On an empty result moveToFirst leaves the cursor after the last row, so the loop is
        // skipped and an empty list is returned.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            Exercise exercise = new Exercise(cursor);
            values.add(exercise);
            cursor.moveToNext();
        }
        cursor.close();

        return values;
    }

    // Advance
    public ArrayList getAdvanceExercises() {
        ArrayList values = new ArrayList();
        // Same join as the basic query, but with type id 8.
        Cursor cursor = database.rawQuery("SELECT Exercise._id, name, time, description, image_url, video_url, exercise_order FROM Exercise, ExerciseList WHERE Exercise._id = exercise_id AND ExerciseList.type_id = 8 ORDER BY exercise_order", null);

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            Exercise exercise = new Exercise(cursor);
            values.add(exercise);
            cursor.moveToNext();
        }
        cursor.close();

        return values;
    }

    // Basic
    public String getBasicDescription() {
        Cursor cursor = database.rawQuery("SELECT ExerciseType.description FROM ExerciseType WHERE ExerciseType._id = 1", null);

        // Reads the first column of the first row, so an ExerciseType row with id 1 must exist.
        cursor.moveToFirst();
        String values = cursor.getString(0);
        cursor.close();

        return values;
    }

    // Advance
    public String getAdvanceDescription() {
        Cursor cursor = database.rawQuery("SELECT ExerciseType.description FROM ExerciseType WHERE ExerciseType._id = 8", null);

        // Reads the description of the ExerciseType row with id 8, which must exist.
        cursor.moveToFirst();
        String values = cursor.getString(0);
        cursor.close();

        return values;
    }
}
