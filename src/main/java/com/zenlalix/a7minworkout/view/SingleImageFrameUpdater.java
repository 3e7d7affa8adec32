/*
 * Runnable run on the UI thread that loads the task's imageResId into the adapter's image view,
 * resized to fit within 500 by 500 pixels, with no fade.
 */
package com.zenlalix.a7minworkout.view;

class SingleImageFrameUpdater implements Runnable {
    final ImageSlideshowTask task;

    SingleImageFrameUpdater(ImageSlideshowTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        com.squareup.picasso.Picasso.with(task.adapter.activity.getApplicationContext()).load(task.imageResId).resize(500, 500).centerInside().noFade().noPlaceholder().into(task.adapter.imageView);
    }
}
