/*
 * Close button handler for the workout preview that finishes the activity directly on each tap.
 */
package com.zenlalix.a7minworkout.view;

import android.view.View;

class PreviewCloseClickListener implements View.OnClickListener{
    final Activity7MinutePreview activity;

    PreviewCloseClickListener(Activity7MinutePreview activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
