/*
 * Runs a timed workout from the WorkoutSession passed in the launching intent. It starts with a
 * get-ready countdown, then gives every exercise of every round a rest phase followed by an
 * exercise phase, each timed by the circular progress view and announced by speech. The fields
 * phase, round and exerciseIndex hold the position. The goTo methods set the labels, start the
 * timer for the new phase and move that position forward or back; they are public so the timer and
 * speech listener objects built with this activity can reach them. Speech is only set up once the
 * voice data check started in onCreate returns to onActivityResult. Unpaused time is summed into
 * totalTime and sent, in seconds, with the session to the completion screen after the last round.
 */
package com.zenlalix.a7minworkout.view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.view.ContextThemeWrapper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import at.grabner.circleprogress.CircleProgressView;

import com.zenlalix.a7minutesworkout.R;
import com.zenlalix.a7minworkout.model.WorkoutSession;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class ActivityWorkoutProcess extends AppCompatActivity {
    TextToSpeech tts;
    boolean ttsReady = false;
    RadioGroup indicator;
    ViewPager exercisePager;

    TextView exerciseName;
    TextView action;
    TextView title;

    CircleProgressView timeCounter;
    WorkoutSession session;
    View previousButton, nextButton, pauseButton, soundButton, toolbarBack;
    ImageView pauseImage, soundImage;
    /**
     * Rounds count from 1, and round only goes past session.rounds on the call that ends the
     * workout.
     */
    int round = 1;
    /**
     * Counts from 1, so the matching exercise is always session.exercises.get(exerciseIndex - 1).
     */
    int exerciseIndex = 1;
    int phase = 0; // 0=getReady, 1=rest, 2=exercise
    ExercisePagerAdapter adapter;

    /**
     * Milliseconds spent unpaused. Each running stretch starts at beginTime and is added when the
     * workout pauses or completes; the first starts when the screen is created.
     */
    long totalTime = 0;
    long beginTime = System.currentTimeMillis();
    at.grabner.circleprogress.AnimationState progressState = at.grabner.circleprogress.AnimationState.IDLE;
    boolean paused = false;
    boolean muted = false;

    @Override
    public void onBackPressed() {
        // Pausing first stops the timer and the time count while the quit dialog is open. Choosing
        // No resumes; choosing Yes finishes without resuming.
        pauseWorkout();
        showQuitDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The intent must carry this extra with at least one exercise, because the first exercise
        // is read below without any check.
        session = (WorkoutSession) getIntent().getSerializableExtra("EXERCISE_SESSION");
        // Stamped again when speech starts the workout; without voice data this stamp is kept.
        session.startedAt = System.currentTimeMillis();
        setContentView(R.layout.activity_workout_process);
        toolbarBack = findViewById(R.id.toolbar_back);
        toolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        pauseImage = (ImageView) findViewById(R.id.btPauseImage);
        pauseButton = findViewById(R.id.btPause);
        if (pauseButton != null) {
            pauseButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!paused) {
                        pauseWorkout();
                    } else {
                        resumeWorkout();
                    }
                }
            });
        }
        previousButton = findViewById(R.id.btPrevious);
        if (previousButton != null) {
            previousButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goToPreviousPhase();
                }
            });
        }
        nextButton = findViewById(R.id.btNext);
        if (nextButton != null) {
            nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    skipToNext();
                }
            });
        }
        soundImage = (ImageView) findViewById(R.id.toolbar_sound_img);
        soundButton = findViewById(R.id.toolbar_sound);
        soundButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                muted = !muted;
                soundImage.setImageResource(muted ?
                        R.drawable.ic_volume_off_white_24dp : R.drawable.ic_volume_up_white_24dp);
            }
        });

        indicator = (RadioGroup) findViewById(R.id.radioGroupIndicator);

        exercisePager = (ViewPager) findViewById(R.id.viewPagerExercise);
        if (exercisePager != null) {
            // Keeps up to three pages on each side of the current one alive in the pager.
            exercisePager.setOffscreenPageLimit(3);
            // The pager starts on the first exercise, and goToRestPhase later switches it to the
            // upcoming exercise through setSession.
            adapter = new ExercisePagerAdapter(this, this, session.exercises.get(0));
            exercisePager.setAdapter(adapter);
            exercisePager.addOnPageChangeListener(new IndicatorPageChangeListener(this));
        }
        exerciseName = (TextView) findViewById(R.id.tvExerciseName);
        action = (TextView) findViewById(R.id.tvAction);
        title = (TextView) findViewById(R.id.toolbar_title);
        timeCounter = (CircleProgressView) findViewById(R.id.pgTimeCounter);
        timeCounter.setValueInterpolator(new LinearInterpolator());
        timeCounter.setOnAnimationStateChangedListener(new CircleAnimationStateListener(this));

        // Shows the same labels as goToGetReadyPhase but starts no timer and says nothing, so the
        // countdown has to be started by a later call.
        exerciseIndex = 1;
        title.setText("Round 1/" + session.rounds + " - Exercise 1/" + session.exercises.size());
        action.setText("Get ready for");
        exerciseName.setText(session.exercises.get(exerciseIndex - 1).name);

        checkTtsData();
    }

    private void checkTtsData() {
        Intent checkIntent = new Intent();
        checkIntent.setAction(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA);
        // Request code 101 is the one onActivityResult checks for.
        startActivityForResult(checkIntent, 101);
    }

    /**
     * Sets the ring's maximum to the phase length and animates it down to 0 over that many
     * seconds, so the value shown is the seconds left. For 30 seconds it animates from 30 to 0
     * over 30000 ms.
     */
    public void startTimer(int seconds) {
        timeCounter.setMaxValue(seconds);
        timeCounter.setValueAnimated(seconds, 0, seconds * 1000);
    }

    public void speak(String message) {
        if (ttsReady && !muted) {
            // QUEUE_FLUSH drops anything still being spoken, so each new announcement replaces the
            // previous one. Calls made while muted or before speech is ready are skipped.
            tts.speak(message, TextToSpeech.QUEUE_FLUSH, null);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    public void showQuitDialog() {
        new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.myDialog))
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle(R.string.quit_work_out)
                .setMessage(R.string.progress_will_be_lost)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        //finishing activity
                        dialogInterface.dismiss();
                        finish();
                    }

                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        resumeWorkout();
                    }
                })
                .show();
    }

    /**
     * Shows and announces the exercise at the current exerciseIndex as the next one, points the
     * pager at it, and times the rest with session.restBetweenExercises.
     */
    public void goToRestPhase() {
        Log.d("dev", "goToRestPhase");
        phase = 1;
        title.setText("Round " + round + "/" + session.rounds + " - Exercise " + exerciseIndex + "/" + session.exercises.size());
        action.setText("Take a rest and get ready for");
        exerciseName.setText(session.exercises.get(exerciseIndex - 1).name);
        adapter.setSession(session.exercises.get(exerciseIndex - 1));
        startTimer(session.restBetweenExercises);
        speak("Take a rest and get ready for " + session.exercises.get(exerciseIndex - 1).name);
    }

    /**
     * Keeps exerciseIndex as the preceding rest phase left it and times the exercise with that
     * exercise's own time.
     */
    public void goToWorkoutPhase() {
        Log.d("dev", "goToWorkoutPhase");
        phase = 2;
        action.setText("Begin!");
        startTimer(session.exercises.get(exerciseIndex - 1).time);
        speak("Begin");
    }

    /**
     * Moves to the next exercise from whatever phase is current, wrapping to exercise 1 of the
     * next round after the last one. Take 3 exercises and 2 rounds: from exercise 3 of round 1 the
     * index becomes 4, so round becomes 2 and the index 1, which leads to a rest phase. From
     * exercise 3 of round 2 the round becomes 3, which is more than 2 and ends the workout.
     */
    public void goToNextPhase() {
        Log.d("dev", "goToEndWorkoutPhase   mCurrentExercise=" + exerciseIndex);
        exerciseIndex++;
        if (exerciseIndex > session.exercises.size()) {
            round++;
            exerciseIndex = 1;
        }
        if (round <= session.rounds) {
            goToRestPhase();
        } else {
            // Closes the running stretch that began at beginTime, so totalTime covers all unpaused
            // time up to the end.
            totalTime += System.currentTimeMillis() - beginTime;

            Log.d("dev", "mBeginTime =" + beginTime);
            Log.d("dev", "Total time = " + totalTime / 1000);
            //Launch workout complete screen
            Intent intent = new Intent(ActivityWorkoutProcess.this, ActivityWorkoutCompleted.class);
            intent.putExtra("EXERCISE_SESSION", session);
            // Long division sends whole seconds; for example, 425900 ms becomes 425.
            intent.putExtra("TOTAL_TIME", totalTime / 1000);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Restarts the opening countdown at exercise 1, timed with session.countdownSeconds. It leaves
     * phase and round unchanged.
     */
    public void goToGetReadyPhase() {
        exerciseIndex = 1;
        title.setText("Round 1/" + session.rounds + " - Exercise 1/" + session.exercises.size());
        action.setText("Get ready for");
        exerciseName.setText(session.exercises.get(exerciseIndex - 1).name);
        startTimer(session.countdownSeconds);
        speak("Get ready for " + session.exercises.get(exerciseIndex - 1).name);
    }

    /**
     * Steps back one exercise and restarts its rest phase, or restarts the countdown while still
     * in phase 0. At exercise 1 of a later round it returns to the last exercise of the previous
     * round. At exercise 1 of round 1 it only restarts that exercise's rest.
     */
    public void goToPreviousPhase() {
        // Clears the paused state and its icon, since a new phase timer starts regardless; a new
        // running stretch starts with it.
        if (paused) {
            com.squareup.picasso.Picasso.with(ActivityWorkoutProcess.this.getApplicationContext()).load(R.drawable.ic_pause_circle_outline_white_48dp).noFade().noPlaceholder().fit().centerInside().into(pauseImage);
            beginTime = System.currentTimeMillis();
        }
        paused = false;
        if (phase == 0)
            goToGetReadyPhase();
        else {
            if (exerciseIndex == 1) {
                if (round > 1) {
                    exerciseIndex = session.exercises.size();
                    round--;
                }
            } else
                exerciseIndex--;
            goToRestPhase();
        }
    }

    /**
     * Like goToPreviousPhase, it clears any pause and starts a new running stretch before
     * advancing, so the new phase timer and the time count run together.
     */
    public void skipToNext() {
        if (paused) {
            com.squareup.picasso.Picasso.with(ActivityWorkoutProcess.this.getApplicationContext()).load(R.drawable.ic_pause_circle_outline_white_48dp).noFade().noPlaceholder().fit().centerInside().into(pauseImage);
            beginTime = System.currentTimeMillis();
        }
        paused = false;
        goToNextPhase();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only request 101, the voice data check, is handled. If the data is missing, the
        // installer is opened and tts stays null.
        if (requestCode == 101) {
            if (resultCode == TextToSpeech.Engine.CHECK_VOICE_DATA_PASS) {
                // success, create the TTS instance; its init listener starts the workout
                tts = new TextToSpeech(this, new SpeechInitListener(this));
            } else {
                // missing data, install it
                Intent installIntent = new Intent();
                installIntent.setAction(
                        TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA);
                startActivity(installIntent);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // tts is null when the voice data check did not pass or has not returned.
        if (tts != null)
            tts.shutdown();
        // Purges the pager's timer and freezes the ring at its current value.
        resetWorkout();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen pauses through pauseOnStop, which releases the pager's timer.
        // onResume does not resume the workout, so the user restarts it with the pause button.
        pauseOnStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Freezes the countdown ring by setting it to its current value without animation, stops the
     * pager slideshow and shows the play icon.
     */
    public void pauseWorkout() {
        boolean wasPaused = paused;
        action.setText("PAUSED!");
        timeCounter.setValue(timeCounter.getValue());
        paused = true;
        adapter.pauseSlideshow();
        // Time only runs while not paused, so pausing again adds nothing
        if (!wasPaused) {
            totalTime += System.currentTimeMillis() - beginTime;
        }
        com.squareup.picasso.Picasso.with(ActivityWorkoutProcess.this.getApplicationContext()).load(R.drawable.ic_play_circle_outline_white_48dp).noFade().noPlaceholder().fit().centerInside().into(pauseImage);
    }


    /**
     * Does the same as pauseWorkout, except that it calls releaseTimer on the pager instead of
     * pauseSlideshow; onPause uses it.
     */
    public void pauseOnStop() {
        boolean wasPaused = paused;
        action.setText("PAUSED!");
        timeCounter.setValue(timeCounter.getValue());
        paused = true;
        adapter.releaseTimer();
        if (!wasPaused) {
            totalTime += System.currentTimeMillis() - beginTime;
        }
        com.squareup.picasso.Picasso.with(ActivityWorkoutProcess.this.getApplicationContext()).load(R.drawable.ic_play_circle_outline_white_48dp).noFade().noPlaceholder().fit().centerInside().into(pauseImage);
    }

    /**
     * Restores the label for the current phase. If paused, it restarts the ring from the value
     * left to 0 over that many seconds; for example, 12.4 left animates over 12400 ms. beginTime
     * is reset in every case, which starts a new running stretch.
     */
    public void resumeWorkout() {
        if (phase == 1) {
            action.setText("TAKE A REST AND GET READY FOR");
        } else if (phase == 2) {
            action.setText("BEGIN!");
        } else {
            action.setText("GET READY FOR");
        }
        if (paused) {
            paused = false;
            adapter.startSlideshow();
            timeCounter.setValueAnimated(timeCounter.getValue(), 0, (long) (1000 * timeCounter.getValue()));
        }
        beginTime = System.currentTimeMillis();
        com.squareup.picasso.Picasso.with(ActivityWorkoutProcess.this.getApplicationContext()).load(R.drawable.ic_pause_circle_outline_white_48dp).noFade().noPlaceholder().fit().centerInside().into(pauseImage);
    }

    /**
     * onDestroy calls this to purge the pager's timer and freeze the ring.
     */
    public void resetWorkout() {
        adapter.purgeTimer();
        timeCounter.setValue(timeCounter.getValue());
    }
}
