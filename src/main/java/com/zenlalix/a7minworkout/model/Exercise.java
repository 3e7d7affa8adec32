/*
 * Builds one exercise from the cursor's current row, looking each column up by name, so the query
 * must supply _id, name, time, description, image_url and video_url. It is Serializable so it can
 * be passed as an Intent extra.
 */
package com.zenlalix.a7minworkout.model;

import android.database.Cursor;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public class Exercise implements Serializable {

    public int exerciseId;
    public String name;
    public int time;
    public String description;
    public List<String> imageUrls;

    public String videoUrl;

    public Exercise(Cursor cursor) {
        exerciseId = cursor.getInt(cursor.getColumnIndex("_id"));
        name = cursor.getString(cursor.getColumnIndex("name"));
        time = cursor.getInt(cursor.getColumnIndex("time"));
        description = cursor.getString(cursor.getColumnIndex("description"));
        // Splits image_url on single spaces into a fixed-size list; for example "a.png b.png"
        // gives two entries.
        imageUrls = Arrays.asList(cursor.getString(cursor.getColumnIndex("image_url")).split(" "));
        videoUrl = cursor.getString(cursor.getColumnIndex("video_url"));
    }
}
