package com.zenlalix.a7minworkout.view;

class SlideshowFrameUpdater implements Runnable {
    final ImageSlideshowTask task;

    SlideshowFrameUpdater(ImageSlideshowTask that) {
        task = that;
    }

    @Override
    public void run() {
        // Reads task.imageResId when it runs, not when it was posted.
        com.c.a.ak.a(task.adapter.activity.getApplicationContext()).a(task.imageResId).a(500, 500).e().f().a().a(task.adapter.imageView);
    }
}
