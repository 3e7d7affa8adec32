/*
 * Shared static date formats for the chart and statistics views, plus helpers that count calendar
 * days between two times and format a duration in seconds as a clock-style string.
 */
package com.zenlalix.a7minworkout.view;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class WorkoutTimeUtils {
    public static SimpleDateFormat fullDateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.US);
    public static SimpleDateFormat shortDateFormat = new SimpleDateFormat("dd MMM", Locale.US);
    public static SimpleDateFormat dayDateFormat = new SimpleDateFormat("dd", Locale.US);

    public static int daysBetween(long older, long newer) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(older);
        Calendar olderCalendar = (Calendar) calendar.clone();
        calendar.setTimeInMillis(newer);
        Calendar newerCalendar = (Calendar) calendar.clone();

        int result = 0;
        // Same year: the difference of the day-of-year numbers, in either argument order, so days
        // 69 and 74 give 5.
        if (olderCalendar.get(Calendar.YEAR) == newerCalendar.get(Calendar.YEAR)) {
            result = Math.abs(olderCalendar.get(Calendar.DAY_OF_YEAR) - newerCalendar.get(Calendar.DAY_OF_YEAR));
        } else {
            // Different years: swaps the two so that newerCalendar holds the later year.
            if (newerCalendar.get(Calendar.YEAR) <= olderCalendar.get(Calendar.YEAR)) {
                Calendar temp = olderCalendar;
                olderCalendar = newerCalendar;
                newerCalendar = temp;
            }
            int maxDayOfYear = newerCalendar.get(Calendar.DAY_OF_YEAR);
            // Adds the full length of every year from the older year up to the one before the
            // newer, then corrects by both day positions. Day 364 of a 365-day year to day 2 of
            // the next gives 365 - 364 + 2 = 3.
            while (newerCalendar.get(Calendar.YEAR) > olderCalendar.get(Calendar.YEAR)) {
                newerCalendar.add(Calendar.YEAR, -1);
                result += newerCalendar.getActualMaximum(Calendar.DAY_OF_YEAR);
            }
            result -= olderCalendar.get(Calendar.DAY_OF_YEAR);
            result += maxDayOfYear;
        }

        return result;
    }

    /**
     * Splits seconds into hours, minutes and seconds with hours kept below 24: 3725 gives 1:02:05,
     * and 90000 gives 1:00:00 because whole days are dropped.
     */
    public static String formatDuration(long duration) {
        long durrationSeconds = duration % 60;
        long durrationMinutes = (duration / 60) % 60;
        long durrationHours = (duration / 3600) % 24;
        return String.format("%d:%02d:%02d", durrationHours, durrationMinutes, durrationSeconds);
    }
}
