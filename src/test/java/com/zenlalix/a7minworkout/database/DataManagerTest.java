/*
 * Checks DataManager under Robolectric: each test opens it with init, saves logs, weights or plan
 * changes, and asserts what the queries, weekly counts, the stored plan and LogGroup return, then
 * the instance is closed. Times are built from day, the start of a fixed calendar day, plus whole
 * hours, so the calendar day of every saved record is known exactly.
 */
package com.zenlalix.a7minworkout.database;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.MockedStatic;
import org.mockito.Mockito;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataManagerTest {
    /**
     * One application context for init, also reused when a test closes the store and opens it
     * again.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    // 10 March 2026, 00:00 local time
    private final long day = DataManager.startOfDay(new Calendar.Builder().setDate(2026, Calendar.MARCH, 10).build().getTimeInMillis());
    /**
     * One hour in milliseconds; days are stepped as 24 * HOUR.
     */
    private static final long HOUR = 3600_000L;

    /**
     * Each test needs a fresh DataManager.getInstance(), so init runs before every test.
     */
    @Before
    public void open() {
        DataManager.init(context);
    }

    /**
     * Closing after each test lets the next init open the store again, as the reopening test also
     * does mid-test.
     */
    @After
    public void close() {
        DataManager.getInstance().close();
    }

    /**
     * Builds an unsaved log; type 1 is a basic workout and type 2 what the queries treat as a rest
     * or advanced entry.
     */
    private static WorkoutLog log(int type, long time, long duration) {
        WorkoutLog log = new WorkoutLog();
        log.setType(type);
        log.setTime(time);
        log.setDuration(duration);
        return log;
    }

    /**
     * Collects only the times, so the asserts check both which logs matched and their order.
     */
    private static List<Long> times(RealmResults results) {
        List<Long> times = new ArrayList<>();
        for (Object log : results) {
            times.add(((WorkoutLog) log).getTime());
        }
        return times;
    }

    @Test
    public void logsAreQueriedByTypeOverWholeDaysInTimeOrder() {
        DataManager data = DataManager.getInstance();
        // One second before the next midnight, the last instant still inside day.
        long lastSecond = day + 24 * HOUR - 1000;
        data.saveLog(log(1, lastSecond, 60));
        data.saveLog(log(1, day + 10 * HOUR, 60));
        data.saveLog(log(2, day + 8 * HOUR, 60));
        // Exactly the next midnight, which must fall outside day's range.
        data.saveLog(log(1, day + 24 * HOUR, 60));
        // One second before day starts, which must also be excluded.
        data.saveLog(log(1, day - 1000, 60));

        // Passing noon as both bounds shows the queries widen each bound to the whole day.
        long noon = day + 12 * HOUR;
        // Type 1 only, sorted by time: the 10:00 log comes before lastSecond although it was saved
        // after it.
        assertEquals(List.of(day + 10 * HOUR, lastSecond), times(data.queryWorkouts(noon, noon)));
        assertEquals(List.of(day + 8 * HOUR), times(data.queryRests(noon, noon)));
        // Both types together, still in time order, with the 08:00 type 2 log first.
        assertEquals(List.of(day + 8 * HOUR, day + 10 * HOUR, lastSecond), times(data.queryAllLogs(noon, noon)));
    }

    @Test
    public void weightsAreStoredAtMidnightAndQueriedByDay() {
        DataManager data = DataManager.getInstance();
        // Saved at 15:00 but expected back at day, so saveWeight moves the time to midnight.
        data.saveWeight(new WeightRecord(day + 15 * HOUR, 70.5f));
        // 30 hours later is 06:00 of the next day, so it falls outside the query of day.
        data.saveWeight(new WeightRecord(day + 30 * HOUR, 71f));

        RealmResults weights = data.queryWeights(day, day);
        assertEquals(1, weights.size());
        // The stored time is midnight, not the 15:00 it was saved with.
        assertEquals(day, ((WeightRecord) weights.get(0)).getTime());
        assertEquals(70.5f, ((WeightRecord) weights.get(0)).getWeight(), 0f);
    }

    @Test
    public void weeklyCountsCountBasicWorkoutsOfThisMonthAndThisWeek() {
        DataManager data = DataManager.getInstance();
        Calendar calendar = Calendar.getInstance();
        long now = calendar.getTimeInMillis();
        // Steps back DAY_OF_WEEK - 1 days, so the week starts on the day Calendar numbers 1.
        long weekStart = DataManager.startOfDay(now - (calendar.get(Calendar.DAY_OF_WEEK) - 1) * 24 * HOUR);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        long monthStart = DataManager.startOfDay(calendar.getTimeInMillis());
        data.saveLog(log(1, now, 60));
        data.saveLog(log(2, now, 60));
        // Midnight of the 1st still counts for this month.
        data.saveLog(log(1, monthStart, 60));
        // One second earlier is last month, and the expected totals show it counts in neither
        // total.
        data.saveLog(log(1, monthStart - 1000, 60));

        // The 1st lies in this week only when it is not before weekStart; then both this-month
        // basic logs count, otherwise only the one at now.
        long inWeek = monthStart >= weekStart ? 2 : 1;
        // The first value counts basic logs of this month: now and monthStart give 2, while the
        // type 2 log at now is not counted.
        assertArrayEquals(new long[] {2, inWeek}, data.getWeeklyCounts());
    }

    @Test
    public void weeklyCountsEarlyInAMonthCountThisMonthThoughTheWeekBeganInTheLast() {
        DataManager data = DataManager.getInstance();
        // Thursday 2 April 2026, 10:00; the week began on Sunday 29 March
        long now = day + 23 * 24 * HOUR + 10 * HOUR;
        data.saveLog(log(1, now, 60));
        data.saveLog(log(1, now - 24 * HOUR, 60));
        // CALLS_REAL_METHODS keeps the Builder working while only getInstance is redirected;
        // try-with-resources ends the static mock before later tests.
        try (MockedStatic<Calendar> clock = Mockito.mockStatic(Calendar.class, Mockito.CALLS_REAL_METHODS)) {
            // Each call gets a new Calendar at now, so getWeeklyCounts works as if today were that
            // Thursday.
            clock.when(Calendar::getInstance).thenAnswer(call -> new Calendar.Builder().setInstant(now).build());
            // Both logs, 1 and 2 April, fall in April and in the week, so both totals are 2.
            assertArrayEquals(new long[] {2, 2}, data.getWeeklyCounts());
        }
    }

    @Test
    public void defaultPlanIsStoredOnceAndChangesSurviveReopening() {
        DataManager data = DataManager.getInstance();
        WorkoutPlan plan = data.getPlan();
        // A newly opened store already holds a plan with these defaults.
        assertEquals(64800, plan.getReminderSeconds());
        assertEquals(7, plan.getItems().size());
        for (int i = 0; i < 7; i++) {
            assertEquals(1, plan.getDayState(i));
        }
        // A second getPlan returns the very same object, so the default is not created twice.
        assertSame(plan, data.getPlan());

        // The plan changes are made between beginTransaction and commitTransaction before the
        // store is closed.
        data.beginTransaction();
        plan.setReminderEnabled(true);
        plan.setReminderTime(27000L);
        plan.setDayState(3, 0);
        data.commitTransaction();
        data.saveLog(log(1, day, 425));
        data.close();

        // Opening again reads what was committed before close.
        DataManager.init(context);
        WorkoutPlan reopened = DataManager.getInstance().getPlan();
        assertEquals(true, reopened.isReminderEnabled());
        assertEquals(27000, reopened.getReminderSeconds());
        assertEquals(0, reopened.getDayState(3));
        // Only day 3 was changed; its neighbour keeps the default 1.
        assertEquals(1, reopened.getDayState(4));
        RealmResults logs = DataManager.getInstance().queryAllLogs(day, day);
        // The log saved just before close keeps its duration after reopening.
        assertEquals(425, ((WorkoutLog) logs.get(0)).getDuration());
    }

    @Test
    public void onlyEnabledDayIsFoundOnlyWhenItIsTheSingleOne() {
        WorkoutPlan plan = DataManager.getInstance().getPlan();
        // With all seven days enabled there is no single enabled day, so -1.
        assertEquals(-1, plan.getOnlyEnabledDay());
        for (int i = 0; i < 7; i++) {
            // Leaves day 5 as the only enabled day.
            plan.setDayState(i, i == 5 ? 1 : 0);
        }
        assertEquals(5, plan.getOnlyEnabledDay());
        plan.setDayState(5, 0);
        // With no day enabled the result is -1 too.
        assertEquals(-1, plan.getOnlyEnabledDay());
    }

    @Test
    public void logsAreGroupedIntoRunsOfTheSameDay() {
        DataManager data = DataManager.getInstance();
        data.saveLog(log(1, day + HOUR, 100));
        data.saveLog(log(2, day + 20 * HOUR, 50));
        // 25 hours is 01:00 of the next day, starting a second group.
        data.saveLog(log(1, day + 25 * HOUR, 30));
        // The query spans both days, so all three logs are grouped.
        ArrayList groups = LogGroup.groupByDay(data.queryAllLogs(day, day + 25 * HOUR));
        assertEquals(2, groups.size());
        // A group starts at its first log, 01:00, not at midnight.
        assertEquals(day + HOUR, ((LogGroup) groups.get(0)).startTime);
        // 100 + 50 seconds: logs of both types on one day share a group.
        assertEquals(150, ((LogGroup) groups.get(0)).totalDuration);
        assertEquals(2, ((LogGroup) groups.get(0)).logs.size());
        assertEquals(30, ((LogGroup) groups.get(1)).totalDuration);
    }
}
