/*
 * Checks the home screen's reminder row and WorkoutReminderBroadcastReceiver under Robolectric.
 * setUp shifts the default time zone so it is noon locally. storedPlan reads the plan back by
 * closing and reopening DataManager. storePlan writes a plan and closes the store, so receive()
 * can run the receiver with no store open, as when the app is not running. Alarms are inspected
 * through ShadowAlarmManager. Notifications are read from the shadow NotificationManager and
 * cancelled after each read, so each receive() sees only its own.
 */
package com.zenlalix.a7minworkout.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.zenlalix.a7minutesworkout.R;
import com.zenlalix.a7minworkout.database.DataManager;
import com.zenlalix.a7minworkout.database.WorkoutPlan;
import com.zenlalix.a7minworkout.services.WorkoutReminderBroadcastReceiver;

import java.util.Calendar;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ReminderTest {
    /**
     * Ordered from Sunday, so an index here is the plan's day index 0 to 6 and equals
     * Calendar.DAY_OF_WEEK minus 1.
     */
    private static final int[] DAYS = {R.id.tvReminderSunday, R.id.tvReminderMonday,
            R.id.tvReminderTuesday, R.id.tvReminderWednesday, R.id.tvReminderThursday,
            R.id.tvReminderFriday, R.id.tvReminderSaturday};
    /**
     * Reminder times are stored in seconds, so a minute is 60 of them.
     */
    private static final long MINUTE = 60;

    private final Context context = RuntimeEnvironment.getApplication();
    private TimeZone savedZone;
    private ActivityMain main;

    /**
     * Runs every test in a fixed-offset zone where it is 12:00 now, so reminder times an hour
     * either side of now are still today, whatever the machine's time of day.
     */
    @Before
    public void setUp() {
        savedZone = TimeZone.getDefault();
        // Minutes past UTC midnight; the offset is 720 minus that. For example, at 09:15 UTC
        // utcMinute is 555, giving +165 minutes; at 20:00 UTC it is 1200, giving -480 minutes.
        // Either way the local time is 12:00.
        long utcMinute = System.currentTimeMillis() / 60_000 % (24 * 60);
        TimeZone.setDefault(new SimpleTimeZone((int) (12 * 60 - utcMinute) * 60_000, "Noon"));
        // Closes any store a previous test left open, so each test starts with
        // DataManager.getInstance() returning null.
        closeStore();
    }

    @After
    public void tearDown() {
        closeStore();
        TimeZone.setDefault(savedZone);
    }

    private static void closeStore() {
        // The instance is null before the first init and after a close, as receive() asserts.
        if (DataManager.getInstance() != null) {
            DataManager.getInstance().close();
        }
    }

    private void openHome() {
        main = Robolectric.buildActivity(ActivityMain.class).setup().get();
        // Lays out every row so the reminder row's views can be found by id.
        TestSupport.allRows((RecyclerView) main.findViewById(R.id.recycler_view));
    }

    private <T extends View> T view(int id) {
        // Unchecked cast; a wrong view type only fails at the caller's assignment.
        return (T) main.findViewById(id);
    }

    /** The plan as read back from the store's file. */
    private WorkoutPlan storedPlan() {
        // Closing first forces the values to come from the file, not from the object the screen
        // changed. The reopened store stays open until tearDown or the next close.
        closeStore();
        DataManager.init(context);
        return DataManager.getInstance().getPlan();
    }

    private static long todayAt(long seconds) {
        // Local start of today plus the given seconds; for example, 27000 gives 7:30 today.
        return DataManager.startOfDay(System.currentTimeMillis()) + seconds * 1000;
    }

    private static long secondsNow() {
        long now = System.currentTimeMillis();
        // Seconds since local midnight, about 43200 given the zone set in setUp.
        return (now - DataManager.startOfDay(now)) / 1000;
    }

    private ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
    }

    private static int background(View day) {
        return shadowOf(day.getBackground()).getCreatedFromResId();
    }

    private void assertRowColour(int colour) {
        int expected = context.getColor(colour);
        assertEquals(expected, ((Switch) view(R.id.switch1)).getCurrentTextColor());
        assertEquals(expected, ((TextView) view(R.id.tvHour)).getCurrentTextColor());
        for (int day : DAYS) {
            assertEquals(expected, ((TextView) view(day)).getCurrentTextColor());
        }
    }

    /**
     * Expects exactly one repeating daily RTC_WAKEUP alarm at today's time aimed at the receiver.
     * This holds even for 7:30, which is already past at noon.
     */
    private void assertDailyAlarmAt(long seconds) {
        List<ShadowAlarmManager.ScheduledAlarm> scheduled = alarms().getScheduledAlarms();
        assertEquals(1, scheduled.size());
        ShadowAlarmManager.ScheduledAlarm alarm = scheduled.get(0);
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertEquals(todayAt(seconds), alarm.getTriggerAtMs());
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        assertEquals(WorkoutReminderBroadcastReceiver.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
    }

    /** Stores the plan as the app left it, with the given changes, and closes the store. */
    private void storePlan(long reminderSeconds, int... dayStatuses) {
        DataManager.init(context);
        WorkoutPlan plan = DataManager.getInstance().getPlan();
        // The setters sit inside a transaction, and the values are written when commitTransaction
        // is called.
        DataManager.getInstance().beginTransaction();
        plan.setReminderEnabled(true);
        plan.setReminderTime(reminderSeconds);
        // Fills days from Sunday upward; days beyond the given statuses keep their stored values.
        for (int day = 0; day < dayStatuses.length; day++) {
            plan.setDayState(day, dayStatuses[day]);
        }
        DataManager.getInstance().commitTransaction();
        closeStore();
    }

    /** Lets the alarm's receiver run with the app not running; returns what it posted. */
    private List<Notification> receive() {
        // The receiver must open the store itself, since none is open here.
        assertNull(DataManager.getInstance());
        new WorkoutReminderBroadcastReceiver().onReceive(context,
                new Intent(context, WorkoutReminderBroadcastReceiver.class));
        // Closes whatever the receiver opened, so the next call again starts with no store.
        closeStore();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        // Cancelling clears the shadow's list, so a later call counts only its own notifications.
        manager.cancelAll();
        return posted;
    }

    @Test
    public void switchTurnsTheReminderOnAndOffAndSetsOrCancelsTheDailyAlarm() {
        openHome();
        Switch reminder = view(R.id.switch1);
        assertFalse(reminder.isChecked());
        // Off by default: every label is in the background colour and no alarm is scheduled.
        assertRowColour(R.color.colorBackground);
        assertTrue(alarms().getScheduledAlarms().isEmpty());

        reminder.performClick();
        assertRowColour(R.color.colorAccent);
        // The default reminder time is 18:00, that is 18 × 3600 = 64800 seconds.
        assertDailyAlarmAt(18 * 3600);
        assertTrue(storedPlan().isReminderEnabled());

        // Reopening shows the switch is restored as on from storage; switching it off must cancel
        // the alarm and store the change.
        openHome();
        reminder = view(R.id.switch1);
        assertTrue(reminder.isChecked());
        reminder.performClick();
        assertRowColour(R.color.colorBackground);
        assertTrue(alarms().getScheduledAlarms().isEmpty());
        assertFalse(storedPlan().isReminderEnabled());
    }

    @Test
    public void timePickedOnTheHourLabelIsStoredShownAndRescheduled() {
        openHome();
        TextView hour = view(R.id.tvHour);
        assertEquals("18:00", hour.getText().toString());
        view(R.id.switch1).performClick();

        hour.performClick();
        // The click shows the dialog through posted work, so the looper must run before the dialog
        // can be fetched.
        shadowOf(Looper.getMainLooper()).idle();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(7, 30);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("7:30", hour.getText().toString());
        // 7 × 3600 + 30 × 60 = 27000 seconds; the label drops the leading zero.
        assertDailyAlarmAt(27000);
        assertEquals(27000, storedPlan().getReminderSeconds());
    }

    @Test
    public void dayLabelsToggleWhileTheReminderIsOnAndKeepOneDayOn() {
        openHome();
        for (int day : DAYS) {
            assertEquals(R.drawable.reminder_day_off, background(view(day)));
        }
        // Switching on shows every day as on, while the same labels showed off before.
        view(R.id.switch1).performClick();
        for (int day : DAYS) {
            assertEquals(R.drawable.reminder_day_on, background(view(day)));
        }

        // Turning off Monday through Saturday leaves Sunday as the only day on.
        for (int day = 1; day < 7; day++) {
            view(DAYS[day]).performClick();
            assertEquals(R.drawable.reminder_day_off, background(view(DAYS[day])));
            assertEquals(context.getColor(R.color.colorBackground),
                    ((TextView) view(DAYS[day])).getCurrentTextColor());
        }
        // Turning off the last day is refused with a toast, and Sunday stays on.
        view(R.id.tvReminderSunday).performClick();
        assertEquals("You have turn on at least one day of week", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.reminder_day_on, background(view(R.id.tvReminderSunday)));

        view(R.id.tvReminderMonday).performClick();
        // With Sunday and Monday on, the stored states are 1 for days 0 and 1 and 0 for the rest.
        WorkoutPlan plan = storedPlan();
        for (int day = 0; day < 7; day++) {
            assertEquals("day " + day, day < 2 ? 1 : 0, plan.getDayState(day));
        }

        openHome();
        assertEquals(R.drawable.reminder_day_on, background(view(R.id.tvReminderMonday)));
        assertEquals(R.drawable.reminder_day_off, background(view(R.id.tvReminderTuesday)));
        // The reminder was left on, so this click turns it off; the Tuesday click after it must
        // change nothing, in view or in the store.
        view(R.id.switch1).performClick();
        view(R.id.tvReminderTuesday).performClick();
        assertEquals(R.drawable.reminder_day_off, background(view(R.id.tvReminderTuesday)));
        assertEquals(0, DataManager.getInstance().getPlan().getDayState(2));
    }

    @Test
    public void alarmPostsTheReminderNotificationOpeningTheHomeScreen() {
        // Reminder set to now with the stored days, so the time and day checks should both pass
        // and one notification is expected.
        storePlan(secondsNow());

        List<Notification> posted = receive();

        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("7 Min Workout", shadowOf(notification).getContentTitle().toString());
        assertEquals("It's time to start your workout!", shadowOf(notification).getContentText().toString());
        // Tapping the notification opens ActivityMain through an activity PendingIntent.
        assertTrue(shadowOf(notification.contentIntent).isActivityIntent());
        assertEquals(ActivityMain.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void notificationOnlyWithinHalfAnHourEitherSideOfTheReminderTime() {
        // Offsets in seconds from now: 25 minutes either side must notify, and 35 minutes either
        // side must not.
        long[] offsets = {-35 * MINUTE, -25 * MINUTE, 25 * MINUTE, 35 * MINUTE};
        int[] expected = {0, 1, 1, 0};
        for (int i = 0; i < offsets.length; i++) {
            storePlan(secondsNow() + offsets[i]);
            assertEquals("reminder " + offsets[i] / MINUTE + " min from now", expected[i], receive().size());
        }
    }

    @Test
    public void notificationOnlyWhenTodayIsOn() {
        // Uses the noon zone from setUp, and subtracts 1 because Calendar counts Sunday as 1.
        int today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;
        int[] onlyToday = new int[7];
        int[] allButToday = new int[7];
        for (int day = 0; day < 7; day++) {
            onlyToday[day] = day == today ? 1 : 0;
            allButToday[day] = day == today ? 0 : 1;
        }

        // Same time both times; only the day states differ, so they alone decide whether a
        // notification is posted.
        storePlan(secondsNow(), onlyToday);
        assertEquals(1, receive().size());
        storePlan(secondsNow(), allButToday);
        assertEquals(0, receive().size());
    }
}
