/*
 * Text-to-speech init callback that also starts the workout. When the engine reports success, it
 * sets US English and marks speech ready. In every case it then enters the get-ready phase,
 * unpauses, stamps the start times, zeroes the total time, starts the slideshow and shows the
 * pause icon.
 */
package com.zenlalix.a7minworkout.view;

import android.speech.tts.TextToSpeech;

import com.zenlalix.a7minutesworkout.R;

import java.util.Locale;

class SpeechInitListener implements TextToSpeech.OnInitListener {
    final ActivityWorkoutProcess activity;

    SpeechInitListener(ActivityWorkoutProcess activityWorkoutProcess) {
        this.activity = activityWorkoutProcess;
    }

    @Override
    public void onInit(int status) {
        // Speech stays off when the engine failed to start; the workout starts either way.
        if (status == TextToSpeech.SUCCESS) {
            // ttsReady is set only after setLanguage, so it stays false whenever init failed.
            this.activity.tts.setLanguage(Locale.US);
            this.activity.ttsReady = true;
        }
        this.activity.goToGetReadyPhase();
        this.activity.paused = false;
        // The session's startedAt and beginTime each read the clock separately; both come after
        // the get-ready phase has been entered.
        this.activity.session.startedAt = System.currentTimeMillis();
        this.activity.beginTime = System.currentTimeMillis();
        this.activity.totalTime = 0;
        this.activity.adapter.startSlideshow();
        // The pause icon matches the running state that was set just above.
        com.squareup.picasso.Picasso.with(this.activity.getApplicationContext()).load(R.drawable.ic_pause_circle_outline_white_48dp).noFade().noPlaceholder().fit().centerInside().into(this.activity.pauseImage);
    }
}
