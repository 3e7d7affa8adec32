/*
 * Timer task that picks the next frame's raw resource and hands the image load to the UI thread.
 * With more than one image name, index walks through imageUrls and wraps back to 0; with exactly
 * one, every tick reloads that first image.
 */
package com.zenlalix.a7minworkout.view;

import java.util.TimerTask;

public class ImageSlideshowTask extends TimerTask {
    final ExercisePagerAdapter adapter;
    int index = 0;
    int imageResId;

    public ImageSlideshowTask(ExercisePagerAdapter adapter) {
        super();
        this.adapter = adapter;
        index = 0;
    }

    @Override
    public void run() {
        // Ticks are skipped until the image page exists and a session is set.
        if (adapter.imageView == null || adapter.session == null)
            return;
        // With three names, the ticks load 0, 1, 2 and then 0 again. An empty list falls to the
        // else branch, where get(0) throws.
        if (adapter.session.imageUrls.size() > 1 && index < adapter.session.imageUrls.size()) {
            // getIdentifier looks the name up among raw resources and returns 0 when no resource
            // has that name.
            imageResId = adapter.activity.getResources().getIdentifier(adapter.session.imageUrls.get(index), "raw", adapter.activity.getPackageName());
            adapter.activity.runOnUiThread(new SlideshowFrameUpdater(this));
            index++;

            if (index == adapter.session.imageUrls.size())
                index = 0;
        } else {
            imageResId = adapter.activity.getResources().getIdentifier(adapter.session.imageUrls.get(0), "raw", adapter.activity.getPackageName());
            adapter.activity.runOnUiThread(new SingleImageFrameUpdater(this));
        }
    }
}
