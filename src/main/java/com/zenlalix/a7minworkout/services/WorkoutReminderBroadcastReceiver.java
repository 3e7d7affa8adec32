/*
 * Handles the daily workout reminder. setAlarm schedules an inexact repeating wake-up alarm, once
 * per day, that broadcasts to this receiver. cancelAlarm removes it by building a matching
 * PendingIntent with the same target and request code 100. On each broadcast, onReceive works out
 * today's reminder time from the saved plan and checks that the plan marks the weekday as active.
 * It posts a notification only when that time is within 30 minutes of now, so a delivery that is
 * early or late by less than that still reminds.
 */
package com.zenlalix.a7minworkout.services;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.zenlalix.a7minutesworkout.R;
import com.zenlalix.a7minworkout.database.DataManager;
import com.zenlalix.a7minworkout.database.WorkoutPlan;
import com.zenlalix.a7minworkout.view.ActivityMain;

import java.util.Calendar;

public class WorkoutReminderBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("jdoe", "WorkoutReminderBroadcastReceiver   onReceive");

        // The receiver may run before any activity has set up DataManager, so it is set up here
        // when missing.
        if (DataManager.getInstance() == null) {
            DataManager.init(context);
        }
        WorkoutPlan plan = DataManager.getInstance().getPlan();
        if (plan != null) {
            // Builds local midnight today and then adds getReminderSeconds(); for example, an
            // offset of 25200 gives 07:00.
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            calendar.setTimeInMillis(calendar.getTimeInMillis() + (plan.getReminderSeconds() * 1000l));



            // DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting 1 gives an index from 0 to 6.
            // A state of 1 is the only value that leads to a notification.
            int checker = plan.getDayState(calendar.get(Calendar.DAY_OF_WEEK) - 1);

            if (checker == 1) {
                long now = System.currentTimeMillis();
                long startTime = calendar.getTimeInMillis();
                // Open window of ±30 minutes around the reminder. For a 07:00 reminder, a
                // broadcast at 07:20 notifies; one at 07:40 does not, because 07:10 is not before
                // 07:00.
                if ((now - 30 * 60 * 1000) < startTime && startTime < (now + 30 * 60 * 1000)) {
                    showNotification(context);
                }
            }
        }
    }

    public static void setAlarm(Context context, long startTime) {
        Log.d("jdoe", "WorkoutReminderBroadcastReceiver   setAlarm: " + startTime);

        Intent intent = new Intent(context, WorkoutReminderBroadcastReceiver.class);
        // FLAG_UPDATE_CURRENT with request code 100 reuses one PendingIntent for this receiver, so
        // a new call replaces the earlier schedule.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 100, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager am = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
        // Repeats every INTERVAL_DAY from startTime; the system may shift delivery, which the
        // window in onReceive allows for.
        am.setInexactRepeating(AlarmManager.RTC_WAKEUP, startTime, AlarmManager.INTERVAL_DAY, pendingIntent);
    }

    public static void cancelAlarm(Context context) {
        Log.d("jdoe", "WorkoutReminderBroadcastReceiver   cancelAlarm");

        Intent intent = new Intent(context, WorkoutReminderBroadcastReceiver.class);
        // Must match setAlarm's intent and request code, or cancel would not find the alarm.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 100, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager am = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
        am.cancel(pendingIntent);
    }

    private void showNotification(Context context) {
        Log.d("jdoe", "WorkoutReminderBroadcastReceiver   showNotification");

        Intent intent = new Intent(context, ActivityMain.class);
        // Tapping the notification brings ActivityMain to the front and clears the activities
        // above it.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 100, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context)
                .setSmallIcon(R.mipmap.ic_7min)
                .setContentIntent(null)
                .setContentTitle("7 Min Workout")
                .setContentText("It's time to start your workout!")
                .setContentIntent(pendingIntent);
        // The current time, cast to int, is used as the notification id, so each reminder is a
        // separate notification instead of replacing the last one.
        notificationManager.notify((int)System.currentTimeMillis(), notificationBuilder.build());
    }
}
