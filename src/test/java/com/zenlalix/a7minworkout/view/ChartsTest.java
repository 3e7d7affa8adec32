/*
 * Drives the workout-time and weight charts through the real screens under Robolectric: each test
 * stores logs or weights with DataManager, opens a screen, idles the main looper, then reads the
 * chart's entries, its lowest visible x and the texts beside it. The helpers turn days ago into
 * times, touches into MotionEvents and a day number into a pixel. In the expected data today's
 * entry sits at x 730 and earlier days count down from it, while x 0 and a point just past today
 * hold the boundary entries.
 */
package com.zenlalix.a7minworkout.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.Entry;
import com.zenlalix.a7minutesworkout.R;
import com.zenlalix.a7minworkout.database.DataManager;
import com.zenlalix.a7minworkout.database.WeightRecord;
import com.zenlalix.a7minworkout.database.WorkoutLog;
import com.zenlalix.a7minworkout.model.AdvanceWorkoutSession;
import com.zenlalix.a7minworkout.model.BasicWorkoutSession;
import com.zenlalix.a7minworkout.model.WorkoutSession;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ChartsTest {
    /**
     * Locale.US fixes the month names, so the expected dates do not depend on the machine's
     * locale.
     */
    private static final SimpleDateFormat FULL_DATE = new SimpleDateFormat("dd MMM yyyy", Locale.US);

    /** Local time of the given hour and minute, daysAgo calendar days before today. */
    private static long at(int daysAgo, int hour, int minute) {
        // Starts from the current time, so the dates follow the day the test runs; seconds and
        // milliseconds are zeroed.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -daysAgo);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Saves at once, so the log is in the store before a screen is opened.
     */
    private static void log(int type, long time, long seconds, long rounds) {
        WorkoutLog log = new WorkoutLog();
        log.setType(type);
        log.setTime(time);
        log.setDuration(seconds);
        // The sequence is the round count that the list rows show as "1 round" or "3 rounds".
        log.setSequence(rounds);
        DataManager.getInstance().saveLog(log);
    }

    /**
     * Idling after setup runs the queued work, so charts and lists are filled before the asserts.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = TestSupport.setUpBeforeLoads(screen, intent);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * A width of 0 would mean the chart was never laid out, and touch and tap pixels would all be
     * 0.
     */
    private static <T extends BarLineChartBase<?>> T laidOut(T chart) {
        assertTrue(chart.getWidth() > 0);
        return chart;
    }

    /** x to y of every entry the chart draws, the boundary entries included. */
    private static Map<Float, Float> points(BarLineChartBase<?> chart) {
        // A TreeMap orders the entries by x, and one with the same x overwrites the earlier one.
        Map<Float, Float> points = new TreeMap<>();
        // A chart without data gives an empty map.
        if (chart.getData() != null) {
            for (Entry entry : chart.getData().getDataSet().getEntries()) {
                points.put(entry.getX(), entry.getY());
            }
        }
        return points;
    }

    /**
     * Presses at mid height; with fromPixel equal to toPixel no move is sent, so it acts as a tap.
     */
    private static void touch(View chart, float fromPixel, float toPixel) {
        long t = SystemClock.uptimeMillis();
        float y = chart.getHeight() / 2f;
        chart.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromPixel, y, 0));
        // The move step sends the chart a drag from fromPixel to toPixel.
        if (toPixel != fromPixel) {
            chart.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, toPixel, y, 0));
        }
        // The gesture ends at toPixel whether or not it moved.
        chart.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, toPixel, y, 0));
    }

    /** Drags the chart right in small steps until x is the lowest visible day. */
    private static void dragBackTo(BarLineChartBase<?> chart, float x) {
        // One down, many moves and one up make a single drag gesture.
        long t = SystemClock.uptimeMillis();
        float pixel = 0;
        float y = chart.getHeight() / 2f;
        chart.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, pixel, y, 0));
        // Each step of a twentieth of the width is checked, so the drag stops at the first step
        // that shows x.
        while (chart.getLowestVisibleX() > x) {
            pixel += chart.getWidth() / 20f;
            chart.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, pixel, y, 0));
        }
        chart.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, pixel, y, 0));
    }

    /** Taps the day x of a chart that shows five days from its lowest visible x. */
    private static void tap(BarLineChartBase<?> chart, float x) {
        // With five days across the chart each day spans a fifth of the width: lowest visible 726
        // and x 728 give 2 / 5 of the width.
        float pixel = (x - chart.getLowestVisibleX()) / 5 * chart.getWidth();
        touch(chart, pixel, pixel);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The tvHour and tvDuration texts of each row of a day's workout list. */
    private static List<String> rows(View root) {
        // The row views are read through TestSupport.allRows before their texts are taken.
        RecyclerView list = TestSupport.allRows((RecyclerView) root.findViewById(R.id.recycler_view));
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each row becomes its time of day and its rounds and duration, joined by a space.
            rows.add(text(list.getChildAt(i), R.id.tvHour) + " " + text(list.getChildAt(i), R.id.tvDuration));
        }
        return rows;
    }

    /** Today 425 s + 3725 s (a basic and an advanced workout), two days ago 850 s. */
    private static void saveLogsOfTodayAndTwoDaysAgo() {
        // Opens DataManager itself, since the logs are saved before any screen is opened.
        DataManager.init(RuntimeEnvironment.getApplication());
        log(1, at(0, 7, 5), 425, 1);
        // 3725 seconds is 1:02:05, with 3 rounds.
        log(2, at(0, 18, 30), 3725, 3);
        log(1, at(2, 9, 0), 850, 2);
    }

    /**
     * The home list's third row holds the workout-time chart and the fourth the weight chart.
     */
    @Test
    public void homeWorkoutTimeRowShowsDailyTotalsOfTheNewestDaysAndOpensItsScreen() {
        saveLogsOfTodayAndTwoDaysAgo();
        ActivityMain main = open(ActivityMain.class, null);
        RecyclerView rows = TestSupport.allRows((RecyclerView) main.findViewById(R.id.recycler_view));
        // Home row 2 is taken as the workout-time chart.
        ChartWorkoutTime chart = laidOut(rows.getChildAt(2).findViewById(R.id.chart));

        // Today's x 730 holds 425 + 3725 = 4150 and x 728 holds the 850 of two days ago; x 0 and
        // 731 are zero boundary entries.
        assertEquals(Map.of(0f, 0f, 728f, 850f, 730f, 4150f, 731f, 0f), points(chart));
        // The visible range starts at 726.
        assertEquals(726f, chart.getLowestVisibleX(), 0.01f);
        // Dragging right across the whole chart leaves the lowest visible x at 726, so this chart
        // does not move.
        touch(chart, 10, chart.getWidth() - 10);
        assertEquals(726f, chart.getLowestVisibleX(), 0.01f);

        // Clicking the row, not the chart, starts the full workout-time screen.
        rows.getChildAt(2).findViewById(R.id.recycler_view_item).performClick();
        assertEquals(ChartWorkoutTimeActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void workoutTimeScreenListsTheNewestDayFirstAndATappedBarsDayAfterATap() {
        // The same three logs as the home test, now on the full screen.
        saveLogsOfTodayAndTwoDaysAgo();
        View screen = open(ChartWorkoutTimeActivity.class, null).findViewById(android.R.id.content);
        ChartWorkoutTime chart = laidOut((ChartWorkoutTime) screen.findViewById(R.id.chart));

        assertEquals(Map.of(0f, 0f, 728f, 850f, 730f, 4150f, 731f, 0f), points(chart));
        // Before any tap the screen shows today's date.
        assertEquals(FULL_DATE.format(at(0, 7, 5)), text(screen, R.id.tvDate));
        // 425 seconds shows as 0:07:05 with "1 round" singular; 3725 seconds as 1:02:05 with "3
        // rounds".
        assertEquals(List.of("7:05 1 round, 0:07:05s", "18:30 3 rounds, 1:02:05s"), rows(screen));

        // Tapping the bar at x 728 selects the day two days ago.
        tap(chart, 728);
        assertEquals(FULL_DATE.format(at(2, 9, 0)), text(screen, R.id.tvDate));
        // 850 seconds is 14 minutes 10 seconds, and only that day's log is listed.
        assertEquals(List.of("9:00 2 rounds, 0:14:10s"), rows(screen));
    }

    /**
     * Logs 100 and 200 days ago sit at x 630 and 530, outside what the screen loads at first.
     */
    @Test
    public void workoutTimeScreenLoadsTheNinetyDaysBeforeWhenDraggedBack() {
        DataManager.init(RuntimeEnvironment.getApplication());
        log(1, at(0, 7, 0), 60, 1);
        // 100 days ago is x 630.
        log(1, at(100, 7, 0), 120, 1);
        log(1, at(200, 7, 0), 180, 1);
        ChartWorkoutTimeActivity screen = open(ChartWorkoutTimeActivity.class, null);
        ChartWorkoutTime chart = laidOut((ChartWorkoutTime) screen.findViewById(R.id.chart));
        // At first only today's log is loaded, besides the two boundary entries.
        assertEquals(Map.of(0f, 0f, 730f, 60f, 731f, 0f), points(chart));

        // Dragging until day 628 is lowest visible brings older days in.
        dragBackTo(chart, 628);
        // The log of x 630 is now loaded while the one of 200 days ago, x 530, is still absent.
        assertEquals(Map.of(0f, 0f, 630f, 120f, 730f, 60f, 731f, 0f), points(chart));
    }

    /**
     * The same store holds a basic log today and advanced logs today and yesterday.
     */
    @Test
    public void statisticTabShowsOnlyTheLogsOfThePreviewedWorkoutType() {
        DataManager.init(RuntimeEnvironment.getApplication());
        log(1, at(0, 7, 5), 425, 1);
        log(2, at(0, 8, 0), 600, 2);
        log(2, at(1, 8, 0), 300, 1);
        for (WorkoutSession session : new WorkoutSession[] {new BasicWorkoutSession(), new AdvanceWorkoutSession()}) {
            // The session object is passed as the "EXERCISE_SESSION" extra that selects the
            // workout type.
            Intent intent = new Intent().putExtra("EXERCISE_SESSION", session);
            Activity7MinutePreview preview = open(Activity7MinutePreview.class, intent);
            // Waits until the intro text is filled in before switching tabs.
            TestSupport.idleUntil(() -> preview.pagerAdapter.introText.length() > 0);
            // Selecting the statistic radio button shows the chart page; idling then lets it fill.
            preview.findViewById(R.id.rbStatistic).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The chart's parent is the page whose list rows are read.
            View page = (View) preview.statisticsView.chart.getParent();
            ChartWorkoutTime chart = laidOut(preview.statisticsView.chart);

            boolean basic = session instanceof BasicWorkoutSession;
            // Basic shows only 425 at today's x 730; advanced shows 300 at x 729 and 600 at x 730.
            assertEquals(basic ? Map.of(0f, 0f, 730f, 425f, 731f, 0f) : Map.of(0f, 0f, 729f, 300f, 730f, 600f, 731f, 0f),
                    points(chart));
            // The list holds only today's log of the previewed type.
            assertEquals(List.of(basic ? "7:05 1 round, 0:07:05s" : "8:00 2 rounds, 0:10:00s"), rows(page));
        }
    }

    @Test
    public void homeWeightRowShowsTheWeightLineAndOpensItsScreen() {
        DataManager.init(RuntimeEnvironment.getApplication());
        // 3 days ago at 20:00 is x 727.
        DataManager.getInstance().saveWeight(new WeightRecord(at(3, 20, 0), 80f));
        DataManager.getInstance().saveWeight(new WeightRecord(at(0, 8, 0), 78.5f));
        ActivityMain main = open(ActivityMain.class, null);
        RecyclerView rows = TestSupport.allRows((RecyclerView) main.findViewById(R.id.recycler_view));
        ChartWeight chart = laidOut(rows.getChildAt(3).findViewById(R.id.weight_chart));

        // The boundary entries repeat the neighbouring weights: x 0 takes the oldest weight, 80,
        // and x 730.5 today's, 78.5.
        assertEquals(Map.of(0f, 80f, 727f, 80f, 730f, 78.5f, 730.5f, 78.5f), points(chart));
        // The weight chart starts half a day earlier than the workout chart, at 725.5.
        assertEquals(725.5f, chart.getLowestVisibleX(), 0.01f);
        // As with the workout chart, a drag across the home chart leaves its visible range
        // unchanged.
        touch(chart, 10, chart.getWidth() - 10);
        assertEquals(725.5f, chart.getLowestVisibleX(), 0.01f);

        rows.getChildAt(3).findViewById(R.id.recycler_view_item).performClick();
        assertEquals(ChartWeightActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void weightScreenShowsATappedPointAndDragsBackToOlderWeights() {
        DataManager.init(RuntimeEnvironment.getApplication());
        // Two days ago is x 728; 100 days ago is x 630.
        DataManager.getInstance().saveWeight(new WeightRecord(at(2, 8, 0), 72.5f));
        DataManager.getInstance().saveWeight(new WeightRecord(at(100, 8, 0), 75f));
        ChartWeightActivity screen = open(ChartWeightActivity.class, null);
        ChartWeight chart = laidOut(screen.chart);

        // Tapping the point at x 728 shows its weight and date.
        tap(chart, 728);
        // The selected weight is shown with one decimal and the "kg" unit.
        assertEquals("72.5 kg", screen.weightValue.getText().toString());
        assertEquals(FULL_DATE.format(at(2, 8, 0)), screen.dateText.getText().toString());

        // Only the weight of two days ago is loaded, so both boundary entries repeat 72.5.
        assertEquals(Map.of(0f, 72.5f, 728f, 72.5f, 730.5f, 72.5f), points(chart));
        dragBackTo(chart, 628);
        // After dragging back the x 630 weight is loaded and the x 0 boundary entry takes its 75.
        assertEquals(Map.of(0f, 75f, 630f, 75f, 728f, 72.5f, 730.5f, 72.5f), points(chart));
    }

    @Test
    public void closeAndBackReturnHomeWhichShowsWhatWasStoredMeanwhile() {
        // The home screen stays created through the whole test, so it can be resumed at the end.
        ActivityController<ActivityMain> home = Robolectric.buildActivity(ActivityMain.class).setup();
        for (Class<? extends Activity> screen : List.of(ChartWorkoutTimeActivity.class, ChartWeightActivity.class)) {
            // Both the toolbar back button and the separate back button are checked on both
            // screens.
            for (int button : new int[] {R.id.toolbar_btBack, R.id.btBack}) {
                Activity activity = open(screen, null);
                activity.findViewById(button).performClick();
                // A click finishes the screen instead of starting a new home screen.
                assertTrue(activity.isFinishing());
            }
        }
        // Stored while home is paused, after it was first shown.
        log(1, at(0, 7, 0), 300, 1);
        DataManager.getInstance().saveWeight(new WeightRecord(at(0, 8, 0), 70f));

        // Pausing and resuming home is enough for both charts to show the new data.
        home.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView rows = TestSupport.allRows((RecyclerView) home.get().findViewById(R.id.recycler_view));
        // The workout stored meanwhile appears as 300 at x 730.
        assertEquals(Map.of(0f, 0f, 730f, 300f, 731f, 0f), points(rows.getChildAt(2).findViewById(R.id.chart)));
        // A single weight fills both boundary entries with 70.
        assertEquals(Map.of(0f, 70f, 730f, 70f, 730.5f, 70f), points(rows.getChildAt(3).findViewById(R.id.weight_chart)));
    }

    /**
     * No data is stored; only the label formatters are read.
     */
    @Test
    public void dayLabelsShowTheMonthOnTheFirstOfAMonthAndOnTheLastDay() {
        ActivityMain main = open(ActivityMain.class, null);
        RecyclerView rows = TestSupport.allRows((RecyclerView) main.findViewById(R.id.recycler_view));
        ChartWorkoutTime workoutTime = rows.getChildAt(2).findViewById(R.id.chart);
        ChartWeight weight = rows.getChildAt(3).findViewById(R.id.weight_chart);
        // noon of 31 January 2026, so that day 700 is the 1st of January and 699 the 31st of December
        long now = new Calendar.Builder().setDate(2026, Calendar.JANUARY, 31).setTimeOfDay(12, 0, 0).build().getTimeInMillis();
        // Setting now fixes which date each x means, independent of when the test runs.
        workoutTime.now = now;
        weight.now = now;
        for (BarLineChartBase<?> chart : new BarLineChartBase<?>[] {workoutTime, weight}) {
            List<String> labels = new ArrayList<>();
            for (float x : new float[] {699, 700, 701, 729, 730}) {
                labels.add(chart.getXAxis().getFormattedLabel(x));
            }
            // Plain day numbers, with the month added on the 1st (x 700) and on the last day (x
            // 730); both charts format alike.
            assertEquals(List.of("31", "01 Jan", "02", "30", "31 Jan"), labels);
        }
    }

    @Test
    public void valueLabelsShowMinutesAndKilogramsWithTheUnitOnTheTopLabel() {
        DataManager.init(RuntimeEnvironment.getApplication());
        // 1200 seconds is 20 minutes, the top of the workout axis.
        log(1, at(0, 7, 0), 1200, 1);
        DataManager.getInstance().saveWeight(new WeightRecord(at(0, 8, 0), 77.26f));
        ActivityMain main = open(ActivityMain.class, null);
        RecyclerView rows = TestSupport.allRows((RecyclerView) main.findViewById(R.id.recycler_view));
        ChartWorkoutTime workoutTime = rows.getChildAt(2).findViewById(R.id.chart);
        ChartWeight weight = rows.getChildAt(3).findViewById(R.id.weight_chart);

        // The 0 label is empty and only the top label carries the "min" unit.
        assertEquals(List.of("", "5", "10", "15", "20 min"), axisLabels(workoutTime.getAxisLeft()));
        // For 77.26 kg the axis runs from 75 to 80 in steps of 1, with "kg" only on the top label.
        assertEquals(List.of("75", "76", "77", "78", "79", "80 kg"), axisLabels(weight.getAxisLeft()));
        // Point values are shown with one decimal: 77.26 becomes 77.3.
        assertEquals("77.3", weight.getData().getValueFormatter().getFormattedValue(77.26f, null, 0, null));
    }

    /** The labels drawn on a y axis, from its minimum to its maximum in getLabelCount() equal steps. */
    private static List<String> axisLabels(AxisBase axis) {
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < axis.getLabelCount(); i++) {
            // Evenly spaced values: minimum 75, maximum 80 and six labels give steps of 5 / 5 = 1.
            labels.add(axis.getFormattedLabel(axis.getAxisMinimum()
                    + i * (axis.getAxisMaximum() - axis.getAxisMinimum()) / (axis.getLabelCount() - 1)));
        }
        return labels;
    }

    @Test
    public void daysBetweenCountsCalendarDaysAcrossYearEnds() {
        // 31 December 23:00 to 2 January 01:00 is only 26 hours yet counts as 2 calendar days
        // across the year end.
        assertEquals(2, WorkoutTimeUtils.daysBetween(date(2025, Calendar.DECEMBER, 31, 23), date(2026, Calendar.JANUARY, 2, 1)));
        // Swapping the arguments gives the same positive count.
        assertEquals(2, WorkoutTimeUtils.daysBetween(date(2026, Calendar.JANUARY, 2, 1), date(2025, Calendar.DECEMBER, 31, 23)));
        // From 31 December 2023 to 1 January 2025 is 367 days, since 2024 has 366.
        assertEquals(367, WorkoutTimeUtils.daysBetween(date(2023, Calendar.DECEMBER, 31, 12), date(2025, Calendar.JANUARY, 1, 12)));
        // A single hour across midnight is already 1 day, here into 29 February of a leap year.
        assertEquals(1, WorkoutTimeUtils.daysBetween(date(2024, Calendar.FEBRUARY, 28, 23), date(2024, Calendar.FEBRUARY, 29, 0)));
        // Midnight and 23:00 of one date are 0 days apart.
        assertEquals(0, WorkoutTimeUtils.daysBetween(date(2026, Calendar.MARCH, 10, 0), date(2026, Calendar.MARCH, 10, 23)));
    }

    private static long date(int year, int month, int day, int hour) {
        return new Calendar.Builder().setDate(year, month, day).setTimeOfDay(hour, 0, 0).build().getTimeInMillis();
    }

    @Test
    public void formatDurationSplitsSecondsIntoHoursMinutesAndSeconds() {
        assertEquals("1:02:05", WorkoutTimeUtils.formatDuration(3725));
        // 90000 seconds is 25 hours, expected as 1:00:00, so only the hours past whole days show.
        assertEquals("1:00:00", WorkoutTimeUtils.formatDuration(90000));
    }
}
