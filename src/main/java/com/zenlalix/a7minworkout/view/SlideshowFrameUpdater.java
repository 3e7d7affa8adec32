/*
 * Runnable posted on each slideshow tick. It reads imageResId from the task when it runs, not when
 * it is posted, and loads that image into the view.
 */
package com.zenlalix.a7minworkout.view;

class SlideshowFrameUpdater implements Runnable {
    final ImageSlideshowTask task;

    SlideshowFrameUpdater(ImageSlideshowTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        com.squareup.picasso.Picasso.with(task.adapter.activity.getApplicationContext()).load(task.imageResId).resize(500, 500).centerInside().noFade().noPlaceholder().into(task.adapter.imageView);
    }
}
