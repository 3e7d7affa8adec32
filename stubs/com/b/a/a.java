package com.b.a;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

/**
 * Stand-in for SQLiteAssetHelper under the name the app calls; the served SQLiteAssetHelper 2.0.1
 * does the work (it opens assets/databases/{name}).
 */
public class a extends SQLiteAssetHelper {

    public a(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }
}
