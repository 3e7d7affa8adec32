/*
 * Splits time-sorted WorkoutLogs into one group per local calendar day. Each group keeps its first
 * log's time, the sum of its durations and its logs. groupByDay decides where one day ends and the
 * next starts through isSameDay, which compares year and day of year in the default time zone.
 */
package com.zenlalix.a7minworkout.database;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Calendar;

public class LogGroup {

    public static ArrayList groupByDay(RealmResults logs) {
        ArrayList result = new ArrayList();
        LogGroup group = null;
        long last = 0;

        for (WorkoutLog item : (Iterable<WorkoutLog>) logs) {
            // Input must be sorted by time, as the DataManager queries return it, or the same day
            // could start several groups.
            if (isSameDay(last, item.getTime())) {
                if (group != null) {
                    group.totalDuration += item.getDuration();
                    group.logs.add(item);
                }
            }
            else {
                // A group is stored only once the next day begins, and the last group is stored
                // after the loop.
                if (group != null)
                    result.add(group);

                group = new LogGroup();
                group.startTime = item.getTime();
                group.totalDuration = item.getDuration();
                group.logs.add(item);
                // last holds the current group's first time, and comparing by day alone makes that
                // enough.
                last = item.getTime();
            }
        }

        if (group != null)
            result.add(group);

        return result;
    }

    public static boolean isSameDay(long day1, long day2) {
        boolean result = false;

        Calendar cal1 = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();
        cal1.setTimeInMillis(day1);
        cal2.setTimeInMillis(day2);
        if (cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR))
            result = true;

        return result;
    }

    public long startTime = 0;

    public long totalDuration = 0;

    public ArrayList logs = new ArrayList();

}
