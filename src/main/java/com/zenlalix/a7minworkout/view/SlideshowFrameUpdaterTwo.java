package com.zenlalix.a7minworkout.view;

class SlideshowFrameUpdaterTwo implements Runnable {
    final ImageSlideshowTask task;

    SlideshowFrameUpdaterTwo(ImageSlideshowTask that) {
        task = that;
    }

    @Override
    public void run() {
        // Same load as SlideshowFrameUpdater; used when the exercise has one image.
        com.c.a.ak.a(task.adapter.activity.getApplicationContext()).a(task.imageResId).a(500, 500).e().f().a().a(task.adapter.imageView);
    }
}
