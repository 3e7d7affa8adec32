/*
 * Opens the exercise details for one list row: the position is fixed when the row is bound, and a
 * click sends the exercise at that position to ActivityExerciseInfo as the serializable
 * EXERCISE_INFO extra.
 */
package com.zenlalix.a7minworkout.view;

import android.content.Intent;
import android.view.View;

import java.io.Serializable;

class ExerciseItemClickListener implements View.OnClickListener {
    final ExerciseListAdapter adapter;
    final int position;

    ExerciseItemClickListener(ExerciseListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.preview, ActivityExerciseInfo.class);
        intent.putExtra("EXERCISE_INFO", (Serializable) adapter.exercises.get(position));
        adapter.preview.startActivity(intent);
    }
}
