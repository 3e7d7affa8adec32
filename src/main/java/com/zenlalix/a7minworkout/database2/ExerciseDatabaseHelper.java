/*
 * Opens ExerciseList.db through SQLiteAssetHelper, which provides the database from the app's
 * assets, at version 1.
 */
package com.zenlalix.a7minworkout.database2;

import android.content.Context;

public class ExerciseDatabaseHelper extends com.readystatesoftware.sqliteasset.SQLiteAssetHelper {
    private static String databaseName = "ExerciseList.db";


    public ExerciseDatabaseHelper(Context context) {
        super(context, databaseName, null,  1);
    }
}
