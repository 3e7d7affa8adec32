package com.zenlalix.a7minworkout.view;

class SlideshowFrameUpdaterTwo implements Runnable {
    final ImageSlideshowTask task;

    SlideshowFrameUpdaterTwo(ImageSlideshowTask that) {
        task = that;
    }

    @Override
    public void run() {
        // Same load as SlideshowFrameUpdater; used when the exercise has one image.
        com.squareup.picasso.Picasso.with(task.adapter.activity.getApplicationContext()).load(task.imageResId).resize(500, 500).centerInside().noFade().noPlaceholder().into(task.adapter.imageView);
    }
}
