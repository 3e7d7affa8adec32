/*
 * Checks the home list in ActivityMain under Robolectric. The first test expects five rows:
 * counts, the advanced workout, workout time, weight tracker and the reminder row. It also checks
 * that the first two rows open Activity7MinutePreview with a basic and an advanced session
 * respectively. The second test saves a workout log while the activity is running and expects the
 * month and week counts to change only after a pause and resume.
 */
package com.zenlalix.a7minworkout.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.zenlalix.a7minutesworkout.R;
import com.zenlalix.a7minworkout.database.DataManager;
import com.zenlalix.a7minworkout.database.WorkoutLog;
import com.zenlalix.a7minworkout.model.AdvanceWorkoutSession;
import com.zenlalix.a7minworkout.model.BasicWorkoutSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    /**
     * Looks up the child by index in the list returned by TestSupport.allRows, so the tests treat
     * child index as row position. If a row is not attached, getChildAt returns null and the
     * lookup throws.
     */
    private static String text(RecyclerView rows, int row, int id) {
        return ((TextView) rows.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void homeListsFiveRowsAndTheFirstTwoOpenTheirPreviews() {
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class).setup().get();
        RecyclerView rows = TestSupport.allRows((RecyclerView) main.findViewById(R.id.recycler_view));

        assertEquals(5, rows.getChildCount());
        // A fresh start has no logs, so both counts read "0".
        assertEquals("0", text(rows, 0, R.id.tvThisMonthValue));
        assertEquals("0", text(rows, 0, R.id.tvThisWeekValue));
        assertEquals("7 Minute Workout Advance", text(rows, 1, R.id.tvListItemText));
        assertEquals("Workout Time", text(rows, 2, R.id.tvTitle));
        assertEquals("Weight Tracker", text(rows, 3, R.id.tvTitle));
        assertNotNull(rows.getChildAt(4).findViewById(R.id.reminderView));

        // Row 0 carries the counts and also opens the basic workout through its recycler_view_item
        // view.
        rows.getChildAt(0).findViewById(R.id.recycler_view_item).performClick();
        Intent basic = shadowOf(main).getNextStartedActivity();
        assertEquals(Activity7MinutePreview.class.getName(), basic.getComponent().getClassName());
        // The session is passed as a Serializable under "EXERCISE_SESSION", and its class is what
        // tells the preview which workout to show.
        assertTrue(basic.getSerializableExtra("EXERCISE_SESSION") instanceof BasicWorkoutSession);

        rows.getChildAt(1).findViewById(R.id.recycler_view_item).performClick();
        Intent advance = shadowOf(main).getNextStartedActivity();
        assertTrue(advance.getSerializableExtra("EXERCISE_SESSION") instanceof AdvanceWorkoutSession);
    }

    @Test
    public void countsAreRefreshedWhenHomeComesBack() {
        ActivityController<ActivityMain> controller = Robolectric.buildActivity(ActivityMain.class).setup();
        // DataManager.getInstance() is usable here because setting up ActivityMain has initialised
        // the store. A log stamped now falls in both this month and this week.
        WorkoutLog log = new WorkoutLog();
        log.setTime(System.currentTimeMillis());
        DataManager.getInstance().saveLog(log);

        // The counts are compared only after pause then resume, so they must be re-read when the
        // screen comes back, not just when it is first built.
        controller.pause().resume();

        RecyclerView rows = TestSupport.allRows((RecyclerView) controller.get().findViewById(R.id.recycler_view));
        assertEquals("1", text(rows, 0, R.id.tvThisMonthValue));
        assertEquals("1", text(rows, 0, R.id.tvThisWeekValue));
        // Runs the rest of the lifecycle so the activity does not stay resumed after the test.
        controller.pause().stop().destroy();
    }
}
