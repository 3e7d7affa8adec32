/*
 * Runs the workout screen and its completion screen under Robolectric, with the main looper's
 * virtual clock driving the countdowns and the text-to-speech data check and engine answered by
 * hand. Each test builds a cut-down session from the basic workout, then either starts the run and
 * drives it by idling time or clicking its buttons, or opens the completion screen directly. The
 * checks cover the toolbar and action texts, the spoken prompts, pause and back handling, the time
 * totals, and the log and weight rows written through DataManager.
 */
package com.zenlalix.a7minworkout.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.zenlalix.a7minutesworkout.R;
import com.zenlalix.a7minworkout.database.DataManager;
import com.zenlalix.a7minworkout.database.WeightRecord;
import com.zenlalix.a7minworkout.database.WorkoutLog;
import com.zenlalix.a7minworkout.model.BasicWorkoutSession;
import com.zenlalix.a7minworkout.model.WorkoutSession;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

@RunWith(RobolectricTestRunner.class)
public class WorkoutRunTest {
    /**
     * Taken once per test instance, before any data is written. It serves as both ends of the log
     * and weight queries and as the lower bound for the session's start time.
     */
    private final long today = System.currentTimeMillis();

    // The run is opened from the preview, after the home screen has initialised the stored data.
    @Before
    public void openData() {
        // Paired with the close after each test, so DataManager is open for exactly the span of
        // one test. The completion screen writes through this same instance.
        DataManager.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void closeData() {
        DataManager.getInstance().close();
    }

    /** The basic workout cut to its first two exercises, over the given rounds. */
    private static WorkoutSession session(int rounds) {
        WorkoutSession session = new BasicWorkoutSession();
        session.loadData(RuntimeEnvironment.getApplication());
        // subList is only a view backed by the loaded list, so copying it into a new ArrayList
        // leaves the session with a standalone two-exercise list.
        session.exercises = new ArrayList<>(session.exercises.subList(0, 2));
        session.rounds = rounds;
        return session;
    }

    /** Starts the run as the preview does and plays the host's part: voice data present, engine ready. */
    private static ActivityWorkoutProcess start(WorkoutSession session) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityWorkoutProcess.class)
                .putExtra("EXERCISE_SESSION", session);
        ActivityWorkoutProcess run = Robolectric.buildActivity(ActivityWorkoutProcess.class, intent).setup().get();
        // setup() has already run the screen through onResume, and by then it has asked for the
        // TTS data check. The test reads that request and answers it with a pass.
        Intent check = shadowOf(run).getNextStartedActivityForResult().intent;
        assertEquals(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA, check.getAction());
        shadowOf(run).receiveResult(check, TextToSpeech.Engine.CHECK_VOICE_DATA_PASS, new Intent());
        // The engine is looked up only after the pass has been delivered, and is then told that
        // its initialisation succeeded. idleFor(100) lets the main looper run whatever that
        // queued.
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        TestSupport.idleFor(100);
        return run;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Always the newest engine's record, so only the last engine's prompts are seen.
     */
    private static List<String> spoken() {
        return shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getSpokenTextList();
    }

    @Test
    public void phasesFollowEachOtherAndAreSpoken() {
        final ActivityWorkoutProcess run = start(session(2));
        assertEquals("Round 1/2 - Exercise 1/2", text(run, R.id.toolbar_title));
        assertEquals("Get ready for", text(run, R.id.tvAction));
        assertEquals("Jumping Jacks", text(run, R.id.tvExerciseName));

        // In virtual time, 10.5 s takes the get-ready stretch past its end, and 30.5 s more takes
        // the exercise through to the rest before the second exercise.
        TestSupport.idleFor(10_500);
        assertEquals("Begin!", text(run, R.id.tvAction));
        TestSupport.idleFor(30_500);
        assertEquals("Take a rest and get ready for", text(run, R.id.tvAction));
        assertEquals("Round 1/2 - Exercise 2/2", text(run, R.id.toolbar_title));
        assertEquals("Wall Sit", text(run, R.id.tvExerciseName));
        // The pager's child at index 1 shows the description of the session's second exercise.
        assertEquals(run.session.exercises.get(1).description,
                ((TextView) run.exercisePager.getChildAt(1).findViewById(R.id.textView)).getText().toString());
        // Images load off the main thread, so this polls the looper in real time until the
        // adapter's image view has a drawable. It gives up after 500 rounds of 10 ms sleeps, about
        // 5 s.
        TestSupport.idleUntil(() -> run.adapter.imageView.getDrawable() != null);
        PreviewTest.swipe(run.exercisePager, 300, 50);
        assertEquals(1, run.exercisePager.getCurrentItem());
        assertTrue(((RadioButton) run.indicator.getChildAt(1)).isChecked());
        // A further 41 s runs Wall Sit's get-ready and exercise stretches and brings the run to
        // the first exercise of round 2. The five prompts below are every phase change since the
        // start.
        TestSupport.idleFor(10_500 + 30_500);
        assertEquals("Round 2/2 - Exercise 1/2", text(run, R.id.toolbar_title));
        assertEquals(List.of("Get ready for Jumping Jacks", "Begin", "Take a rest and get ready for Wall Sit",
                "Begin", "Take a rest and get ready for Jumping Jacks"), spoken());
    }

    @Test
    public void pauseHoldsTheRingAndResumeGoesOnFromThere() {
        ActivityWorkoutProcess run = start(session(1));
        // Three seconds into the get-ready countdown. left holds the ring's remaining value, read
        // right after pausing.
        TestSupport.idleFor(3_000);
        run.findViewById(R.id.btPause).performClick();
        float left = run.timeCounter.getValue();
        assertEquals("PAUSED!", text(run, R.id.tvAction));

        // Twenty virtual seconds while paused must change neither the text nor the ring.
        TestSupport.idleFor(20_000);
        assertEquals("PAUSED!", text(run, R.id.tvAction));
        assertEquals(left, run.timeCounter.getValue(), 0f);

        run.findViewById(R.id.btPause).performClick();
        // On resume the action shows in upper case, unlike the "Get ready for" shown at the start.
        assertEquals("GET READY FOR", text(run, R.id.tvAction));
        // left is in seconds, and the countdown ends left seconds after resuming. Half a second
        // before that the run is still getting ready, and half a second after it the exercise has
        // begun; for example, left = 7 gives checks at 6.5 s and 7.5 s.
        TestSupport.idleFor((long) (left * 1000) - 500);
        assertEquals("GET READY FOR", text(run, R.id.tvAction));
        TestSupport.idleFor(1_000);
        assertEquals("Begin!", text(run, R.id.tvAction));
    }

    @Test
    public void previousAndNextStepBetweenPhases() {
        ActivityWorkoutProcess run = start(session(2));
        // Previous on the very first phase leaves the run where it is.
        run.findViewById(R.id.btPrevious).performClick();
        assertEquals("Get ready for", text(run, R.id.tvAction));

        run.findViewById(R.id.btNext).performClick();
        assertEquals("Round 1/2 - Exercise 2/2", text(run, R.id.toolbar_title));
        // Next from the last exercise of round 1 moves to round 2 and shows the rest text, not the
        // first phase's "Get ready for".
        run.findViewById(R.id.btNext).performClick();
        assertEquals("Round 2/2 - Exercise 1/2", text(run, R.id.toolbar_title));
        assertEquals("Take a rest and get ready for", text(run, R.id.tvAction));

        run.findViewById(R.id.btPrevious).performClick();
        assertEquals("Round 1/2 - Exercise 2/2", text(run, R.id.toolbar_title));
        // Two more clicks return to the first exercise, whose countdown then runs in full:
        // "Begin!" appears only after 10.5 s.
        run.findViewById(R.id.btPrevious).performClick();
        run.findViewById(R.id.btPrevious).performClick();
        assertEquals("Round 1/2 - Exercise 1/2", text(run, R.id.toolbar_title));
        assertEquals("Jumping Jacks", text(run, R.id.tvExerciseName));

        TestSupport.idleFor(10_500);
        assertEquals("Begin!", text(run, R.id.tvAction));
    }

    @Test
    public void previousOrNextWhilePausedStartsANewRunningStretch() {
        ActivityWorkoutProcess run = start(session(2));
        for (int button : new int[] {R.id.btNext, R.id.btPrevious}) {
            // Moving the stretch's start a minute earlier lets the next pause add about 60 s to
            // totalTime without waiting.
            run.beginTime -= 60_000; // a minute of running
            run.findViewById(R.id.btPause).performClick();
            long worked = run.totalTime;
            run.findViewById(button).performClick();
            run.findViewById(R.id.btPause).performClick();
            // The button started a new running stretch, so pausing again adds only the moments
            // since then. Within 1 s, totalTime must count neither the earlier minute twice nor
            // the paused gap.
            assertEquals(worked, run.totalTime, 1_000);
            // Resumes, so the next pass starts from a running state.
            run.findViewById(R.id.btPause).performClick();
        }
    }

    @Test
    public void withoutVoiceDataTheRunIsSilentAndTimesAndDatesOnlyItself() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityWorkoutProcess.class)
                .putExtra("EXERCISE_SESSION", session(1));
        ActivityController<ActivityWorkoutProcess> screen = Robolectric.buildActivity(ActivityWorkoutProcess.class, intent).setup();
        ActivityWorkoutProcess run = screen.get();
        Intent check = shadowOf(run).getNextStartedActivityForResult().intent;
        screen.pause(); // the check's screen covers the run
        // The failed check is delivered while the screen is paused. After resuming, the next
        // started activity is the request to install voice data.
        shadowOf(run).receiveResult(check, TextToSpeech.Engine.CHECK_VOICE_DATA_FAIL, new Intent());
        screen.resume();
        assertEquals(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA, shadowOf(run).getNextStartedActivity().getAction());

        // With one round of two exercises, two Next clicks reach the end and open the completion
        // screen.
        run.findViewById(R.id.btNext).performClick();
        run.findViewById(R.id.btNext).performClick();
        Intent done = shadowOf(run).getNextStartedActivity();
        assertEquals(ActivityWorkoutCompleted.class.getName(), done.getComponent().getClassName());
        // Wall-clock seconds since the screen opened: 0 unless the machine is slow.
        long total = done.getLongExtra("TOTAL_TIME", -1);
        assertTrue(String.valueOf(total), total >= 0 && total < 60);
        // The session's start time is recorded no earlier than the test instance was created.
        assertTrue(run.session.startedAt >= today);
    }

    @Test
    public void soundToggleMutesThePromptsAndSwitchesItsIcon() {
        ActivityWorkoutProcess run = start(session(1));
        // Muting switches the toolbar icon. After Next, the list still holds only the one prompt
        // spoken at the start.
        run.findViewById(R.id.toolbar_sound).performClick();
        assertEquals(R.drawable.ic_volume_off_white_24dp, shadowOf(run.soundImage.getDrawable()).getCreatedFromResId());
        run.findViewById(R.id.btNext).performClick();
        assertEquals(1, spoken().size());

        run.findViewById(R.id.toolbar_sound).performClick();
        assertEquals(R.drawable.ic_volume_up_white_24dp, shadowOf(run.soundImage.getDrawable()).getCreatedFromResId());
        // With sound back on, Previous from the second exercise announces the rest before Jumping
        // Jacks, as the second spoken entry.
        run.findViewById(R.id.btPrevious).performClick();
        assertEquals("Take a rest and get ready for Jumping Jacks", spoken().get(1));
    }

    @Test
    public void backAsksBeforeQuitting() {
        ActivityWorkoutProcess run = start(session(1));
        // Back pauses the run, showing PAUSED!, and opens the quit dialog. The negative button
        // then resumes the run.
        run.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("PAUSED!", text(run, R.id.tvAction));
        assertEquals(run.getString(R.string.quit_work_out),
                ((TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals(run.getString(R.string.progress_will_be_lost),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());

        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // idleFor(0) runs the dialog's click handling that was posted to the main looper, before
        // the text is checked.
        TestSupport.idleFor(0);
        assertEquals("GET READY FOR", text(run, R.id.tvAction));

        run.onBackPressed();
        long worked = run.totalTime;
        // A second back while the run is paused behind the dialog must leave totalTime unchanged.
        run.onBackPressed();
        assertEquals(worked, run.totalTime);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idleFor(0);
        assertTrue(run.isFinishing());
    }

    @Test
    public void lastExerciseOpensTheCompletionWhichStoresTheLog() {
        ActivityWorkoutProcess run = start(session(1));
        // 82 s of virtual time covers the get-ready and exercise stretches of both exercises in
        // the only round.
        TestSupport.idleFor(10_500 + 30_500 + 10_500 + 30_500);
        Intent done = shadowOf(run).getNextStartedActivity();
        assertEquals(ActivityWorkoutCompleted.class.getName(), done.getComponent().getClassName());
        assertTrue(run.isFinishing());

        ActivityController<ActivityWorkoutCompleted> screen = Robolectric.buildActivity(ActivityWorkoutCompleted.class, done).setup();
        // recreate destroys and rebuilds the screen from its saved state. The single log row found
        // below shows that the rebuild stores nothing more.
        screen.recreate(); // a rotation saves no second log
        ActivityWorkoutCompleted completed = screen.get();
        long seconds = done.getLongExtra("TOTAL_TIME", -1);
        assertEquals("7 Min Workout", text(completed, R.id.toolbar_title));
        assertEquals("1 round", text(completed, R.id.tvRound));
        assertEquals("2 exercises", text(completed, R.id.tvExercise));
        assertEquals(ActivityWorkoutCompleted.formatDuration(seconds) + "s", text(completed, R.id.tvMin));
        RealmResults logs = DataManager.getInstance().queryAllLogs(today, today);
        assertEquals(1, logs.size());
        WorkoutLog log = (WorkoutLog) logs.get(0);
        assertEquals(1, log.getType());
        // The log's time is the session's start, and its duration is the same seconds passed in
        // TOTAL_TIME.
        assertEquals(run.session.startedAt, log.getTime());
        assertEquals(seconds, log.getDuration());
        assertEquals(1, log.getSequence());
    }

    @Test
    public void completionFormatsRoundsAndTime() {
        WorkoutSession session = session(3);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityWorkoutCompleted.class)
                .putExtra("EXERCISE_SESSION", session).putExtra("TOTAL_TIME", 425L);
        ActivityWorkoutCompleted completed = Robolectric.buildActivity(ActivityWorkoutCompleted.class, intent).setup().get();
        assertEquals("3 rounds", text(completed, R.id.tvRound));
        // 425 s is 7 min 5 s, shown as h:mm:ss with an s appended. 3725 s is 1 h 2 min 5 s. 90000
        // s is 25 h yet shows 1:00:00, so whole days are dropped.
        assertEquals("0:07:05s", text(completed, R.id.tvMin));
        assertEquals("1:02:05", ActivityWorkoutCompleted.formatDuration(3725));
        assertEquals("1:00:00", ActivityWorkoutCompleted.formatDuration(90000));
        // roundTo rounds to the given number of decimals: 72.46 to one place gives 72.5, and 72.5
        // to none rounds the half up to 73.
        assertEquals(72.5f, ActivityWorkoutCompleted.roundTo(72.46, 1), 0f);
        assertEquals(73f, ActivityWorkoutCompleted.roundTo(72.5, 0), 0f);
    }

    @Test
    public void backOnTheCompletionStoresATypedWeightOnly() {
        // Three screens in one test: empty and non-numeric input store nothing, while 72.46 is
        // stored once, rounded to 72.5.
        for (String typed : new String[] {"", "heavy", "72.46"}) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityWorkoutCompleted.class)
                    .putExtra("EXERCISE_SESSION", session(1)).putExtra("TOTAL_TIME", 80L);
            ActivityWorkoutCompleted completed = Robolectric.buildActivity(ActivityWorkoutCompleted.class, intent).setup().get();
            ((EditText) completed.findViewById(R.id.etWeight)).setText(typed);
            completed.findViewById(R.id.btBack).performClick();
            assertTrue(completed.isFinishing());
        }
        RealmResults weights = DataManager.getInstance().queryWeights(today, today);
        assertEquals(1, weights.size());
        assertEquals(72.5f, ((WeightRecord) weights.get(0)).getWeight(), 0f);
        // The weight row is dated at the start of the day, not at the moment it was saved.
        assertEquals(DataManager.startOfDay(today), ((WeightRecord) weights.get(0)).getTime());
    }
}
