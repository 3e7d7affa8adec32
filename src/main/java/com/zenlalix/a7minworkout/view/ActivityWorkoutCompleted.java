/*
 * Sums up a finished workout from the EXERCISE_SESSION and TOTAL_TIME extras, saves it once as a
 * WorkoutLog, and on back stores any weight the user typed. onCreate shows the rounds, the
 * exercise count and the duration, then saves the log unless the activity is being re-created from
 * saved state. onBackPressed parses the weight field, rounds it to one decimal and saves a
 * WeightRecord stamped with the current time. Text that does not parse is skipped, and back
 * navigation goes ahead either way.
 */
package com.zenlalix.a7minworkout.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zenlalix.a7minutesworkout.R;
import com.zenlalix.a7minworkout.database.DataManager;
import com.zenlalix.a7minworkout.database.WeightRecord;
import com.zenlalix.a7minworkout.database.WorkoutLog;
import com.zenlalix.a7minworkout.model.WorkoutSession;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class ActivityWorkoutCompleted extends AppCompatActivity {

    WorkoutSession plan;
    EditText weightInput;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workout_completed);

        Intent intent = getIntent();
        plan = (WorkoutSession) intent.getSerializableExtra("EXERCISE_SESSION");
        // Total time in seconds; it is 0 when the extra is absent.
        long duration = intent.getLongExtra("TOTAL_TIME", 0);

        View backBt = this.findViewById(R.id.toolbar_btBack);
        if (backBt != null) {
            backBt.setOnClickListener(new CompletedBackClickListener(this));
        }

        TextView title = (TextView)this.findViewById(R.id.toolbar_title);
        if (title != null) {
            title.setText(plan.title);
        }

        TextView roundView = (TextView)this.findViewById(R.id.tvRound);
        if (roundView != null) {
            // Uses the singular word only for exactly one round.
            if (plan.rounds == 1) {
                roundView.setText(plan.rounds + " round");
            } else {
                roundView.setText(plan.rounds + " rounds");
            }
        }

        TextView exerciseView = (TextView)this.findViewById(R.id.tvExercise);
        if (exerciseView != null) {
            // The session must carry its exercise list.
            exerciseView.setText(plan.exercises.size() + " exercises");
        }

        TextView timeView = (TextView)this.findViewById(R.id.tvMin);
        if (timeView != null) {
            // Shown as h:mm:ss with an "s" appended.
            timeView.setText(ActivityWorkoutCompleted.formatDuration(duration) + "s");
        }

        weightInput = (EditText)this.findViewById(R.id.etWeight);
        View btBack = this.findViewById(R.id.btBack);
        if (btBack != null) {
            btBack.setOnClickListener(new CompletedNavClickListener(this));
        }

        // A re-creation, such as after a rotation, brings a saved state: the log is already saved.
        if (savedInstanceState != null) {
            return;
        }
        // save this activity to workout log
        WorkoutLog log = new WorkoutLog();
        // Only the first creation of this activity writes the log entry. The session's rounds are
        // stored as the sequence.
        log.setType(plan.sessionType);
        log.setTime(plan.startedAt);
        log.setDuration(duration);
        log.setSequence(plan.rounds);
        DataManager.getInstance().saveLog(log);
    }

    /**
     * Rounds half up at the given number of decimals. For example, 72.46 at precision 1: ×10 =
     * 724.6, rounded to 725, then ÷10 = 72.5. A negative precision throws
     * IllegalArgumentException.
     */
    public static float roundTo(double value, int precision) {
        if (precision >= 0) {
            long factor = (long)Math.pow(10,precision);
            value = value * factor;
            long tmp = Math.round(value);
            return (float)tmp / factor;
        }
        throw new IllegalArgumentException();
    }

    public static String formatDuration(long timeInSeconds) {

        long secondsLeft = timeInSeconds % 60;
        timeInSeconds /= 60;

        long minutes = timeInSeconds % 60;
        timeInSeconds /= 60;

        // Hours wrap at 24, so days are dropped. For example, 90061 s gives 1 s, 1501 min → 1 min,
        // 25 h → 1, which formats as "1:01:01".
        long hours = timeInSeconds % 24;

        String result = String.format("%d:%02d:%02d", hours, minutes, secondsLeft);

        return result;
    }

    @Override
    public void onBackPressed() {
        // An empty field saves nothing.
        if (!TextUtils.isEmpty(weightInput.getText().toString())) {
            try {
                float weight = ActivityWorkoutCompleted.roundTo(Float.parseFloat(weightInput.getText().toString()),1);
                WeightRecord record = new WeightRecord(System.currentTimeMillis(), weight);
                DataManager.getInstance().saveWeight(record);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        super.onBackPressed();
    }
}
