/*
 * Holds one exercise row's views: the image and name found by id in list_item_exercise_list, plus
 * the row root, which ExerciseListAdapter uses as the click target for opening the exercise's
 * details.
 */
package com.zenlalix.a7minworkout.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlalix.a7minutesworkout.R;

class ExerciseViewHolder extends RecyclerView.ViewHolder {
    final ExerciseListAdapter adapter;
    public ImageView imageView;
    public TextView nameText;
    public View rootView;

    public ExerciseViewHolder(ExerciseListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.rootView = itemView;
        imageView = (ImageView) itemView.findViewById(R.id.imgExercise);
        nameText = (TextView) itemView.findViewById(R.id.tvExercise);
    }
}
