/*
 * Displays the exercise passed in the EXERCISE_INFO extra: its name in the toolbar and its
 * description. A Timer runs ExerciseAnimationTask every 800 ms to animate the image. The video
 * button is shown only when a video URL exists. onDestroy cancels the timer so the task stops with
 * the activity.
 */
package com.zenlalix.a7minworkout.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlalix.a7minutesworkout.R;
import com.zenlalix.a7minworkout.model.Exercise;

import java.util.Timer;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class ActivityExerciseInfo extends AppCompatActivity {
    Exercise exercise;

    ImageView imageView;
    private Timer timer;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with Calligraphy so custom fonts apply.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exercise_info);

        exercise = (Exercise) getIntent().getSerializableExtra("EXERCISE_INFO");
        TextView titleView = (TextView)this.findViewById(R.id.toolbar_title);
        if (titleView != null) {
            titleView.setText(exercise.name);
        }

        View backBt = this.findViewById(R.id.toolbar_btBack);
        if (backBt != null) {
            backBt.setOnClickListener(new ExerciseInfoCloseListener(this));
        }

        TextView descView = (TextView)this.findViewById(R.id.tvDescription);
        if (descView != null) {
            descView.setText(exercise.description);
        }

        imageView = (ImageView)this.findViewById(R.id.imgExercise);

        timer = new Timer();
        // Starts at once and repeats every 800 ms on the Timer's own background thread.
        timer.schedule(new ExerciseAnimationTask(this), 0, 800);

        View btVideo = this.findViewById(R.id.btVideo);
        if (btVideo != null) {
            // A null or empty URL hides the button entirely.
            if (TextUtils.isEmpty(exercise.videoUrl) ) {
                btVideo.setVisibility(View.GONE);

            } else {
                btVideo.setOnClickListener(new VideoClickListener(this));
            }
        }
    }

    @Override
    protected void onDestroy() {
        // cancel stops future runs; purge then drops the cancelled tasks from the timer's queue.
        timer.cancel();
        timer.purge();

        super.onDestroy();
    }
}
