/*
 * Loads the workout plan on a background thread, then on the main thread fills the exercise list,
 * intro text and estimated duration. It expects PreviewPagerAdapter to have already created pages
 * 0, 2 and 3, since those set estimatedValue, exerciseAdapter and introText.
 */
package com.zenlalix.a7minworkout.view;

import android.os.AsyncTask;

class LoadPreviewTask extends AsyncTask<Void, Void, Void>{
    final Activity7MinutePreview preview;

    LoadPreviewTask(Activity7MinutePreview preview){
        this.preview = preview;
    }

    @Override
    protected Void doInBackground(Void... params) {
        preview.plan.loadData(preview.getApplicationContext());
        return null;
    }

    @Override
    protected void onPostExecute(Void s){
        preview.pagerAdapter.exerciseAdapter.setExercises(preview.plan.exercises);
        preview.pagerAdapter.introText.setText(preview.plan.typeDescription);
        preview.estimatedValue.setText(String.valueOf(preview.plan.getTotalDuration()));
    }

}
