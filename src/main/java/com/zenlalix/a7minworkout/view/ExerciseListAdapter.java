/*
 * RecyclerView adapter for the preview screen's exercise list. PreviewPagerAdapter creates it with
 * an empty list, and LoadPreviewTask fills it through setExercises once the plan has loaded. Each
 * row shows a 1-based number with the exercise name and the exercise's first image, and gets a
 * click listener that opens that exercise's details.
 */
package com.zenlalix.a7minworkout.view;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenlalix.a7minutesworkout.R;
import com.zenlalix.a7minworkout.model.Exercise;

import java.util.ArrayList;

class ExerciseListAdapter extends RecyclerView.Adapter {
    final Activity7MinutePreview preview;
    /**
     * Raw list of Exercise objects; setExercises refills this same instance rather than replacing
     * it, so the list passed to the constructor changes with it.
     */
    ArrayList exercises;

    public ExerciseListAdapter(Activity7MinutePreview preview, ArrayList exercises) {
        this.preview = preview;
        this.exercises = exercises;
    }

    @Override
    public int getItemCount() {
        return exercises.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ExerciseViewHolder viewHolder = (ExerciseViewHolder) holder;
        bindHolder(viewHolder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public void bindHolder(ExerciseViewHolder holder, int position) {
        holder.nameText.setText((position + 1) + ". " + ((Exercise) exercises.get(position)).name);
        // The first imageUrls entry is a resource name looked up in res/raw of this package, so
        // every exercise needs at least one entry.
        com.squareup.picasso.Picasso.with(preview.getApplicationContext())
                .load(preview.getResources().getIdentifier(((Exercise) exercises.get(position)).imageUrls.get(0), "raw", preview.getPackageName()))
                .fit().centerCrop().into(holder.imageView);
        holder.rootView.setOnClickListener(new ExerciseItemClickListener(this, position));
    }

    public void setExercises(ArrayList items) {
        this.exercises.clear();
        this.exercises.addAll(items);
        notifyDataSetChanged();
    }

    public ExerciseViewHolder createHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_exercise_list, parent, false);
        return new ExerciseViewHolder(this, convertView);
    }
}
