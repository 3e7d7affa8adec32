/*
 * Two-page pager for the current exercise: page 0 is an image slideshow and page 1 is the
 * description text. A java.util.Timer runs ImageSlideshowTask every 800 ms; the task reads session
 * and imageView from this adapter and posts image loads to the activity's UI thread. setSession
 * swaps the exercise and restarts the timer. pauseSlideshow, releaseTimer and purgeTimer cancel
 * it, and startSlideshow creates a fresh one.
 */
package com.zenlalix.a7minworkout.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlalix.a7minutesworkout.R;
import com.zenlalix.a7minworkout.model.Exercise;

import java.util.Timer;

public class ExercisePagerAdapter extends PagerAdapter {
    Exercise session;
    /**
     * A cancelled Timer cannot accept new tasks, so every restart replaces it with a new instance.
     */
    private Timer timer;
    final ActivityWorkoutProcess activity;
    private Context context;
    private TextView textView;
    ImageView imageView;

    public ExercisePagerAdapter(ActivityWorkoutProcess activityWorkoutProcess, Context context, Exercise session) {
        super();
        this.activity = activityWorkoutProcess;
        this.context = context;
        this.session = session;
        timer = new Timer();
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int position) {
        ViewGroup view;
        LayoutInflater inflater = LayoutInflater.from(context);
        if (position == 0) {
            view = (ViewGroup) inflater.inflate(R.layout.view_pager_session_image, viewGroup, false);
            imageView = (ImageView) view.findViewById(R.id.imageView);
            // Creating page 0 starts a slideshow with its first frame at once, in addition to any
            // timer that startSlideshow created.
            timer.schedule(new ImageSlideshowTask(this), 0, 800);
        } else {
            view = (ViewGroup) inflater.inflate(R.layout.view_pager_session_text, viewGroup, false);
            textView = (TextView) view.findViewById(R.id.textView);
            if (textView!=null)
                textView.setText(session.description);
        }

        viewGroup.addView(view);

        return view;
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int position, Object object) {
        viewGroup.removeView((View) object);
    }

    public void setSession(Exercise exercise) {
        session = exercise;
        // textView is only assigned when page 1 is instantiated, so this line requires that page
        // to exist.
        textView.setText(exercise.description);
        // The old timer is cancelled before the new one is made, so from then on only the new task
        // schedules frames.
        timer.cancel();
        timer = new Timer();
        timer.schedule(new ImageSlideshowTask(this), 0, 800);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public void pauseSlideshow() {
        // Cancels the timer only; this timer cannot be reused, so startSlideshow, which builds a
        // new one, must be called to resume.
        this.timer.cancel();
    }

    public void releaseTimer() {
        this.timer.cancel();
        // purge removes the cancelled tasks from the queue; the timer still cannot schedule
        // anything afterwards.
        this.timer.purge();
    }

    public void startSlideshow() {
        timer = new Timer();
        timer.schedule(new ImageSlideshowTask(this), 0, 800);
    }

    public void purgeTimer() {
        this.timer.cancel();
        this.timer.purge();
    }
}
