/*
 * Keeps one Realm, opened by init and shared through a static instance that getInstance returns as
 * null before init and after close. Time ranges are widened to whole local days by startOfDay and
 * endOfDay before each query. Queries pick WorkoutLog rows by type (1 workout, 2 rest, or any) or
 * WeightRecord rows, all sorted by time. Saves go through the small transaction classes, and
 * getPlan creates the default plan on its first call.
 */
package com.zenlalix.a7minworkout.database;

import android.content.Context;

import io.realm.RealmResults;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.Calendar;

public class DataManager {

    private Realm realm;
    private static DataManager instance = null;

    private DataManager(Context context) {
        realm = Realm.getInstance(new RealmConfiguration.Builder(context).build());
    }

    /**
     * Uses the default time zone, so 14:30 on a day maps to 00:00:00.000 of that same day.
     */
    public static long startOfDay(long now) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(now);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public static DataManager getInstance() {
        return instance;
    }

    public static void init(Context context) {
        instance = new DataManager(context);
    }

    /**
     * Ends at 23:59:59.000, so ranges built from it stop at the start of the day's last second.
     */
    public static long endOfDay(long now) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(now);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Both ends are widened to whole days, so from equal to to returns every workout logged on
     * that single day.
     */
    public RealmResults queryWorkouts(long from, long to) {
        return realm.where(WorkoutLog.class)
                .equalTo("type", 1)
                .between("time", startOfDay(from), endOfDay(to))
                .findAllSorted("time");
    }

    public void saveLog(WorkoutLog log) {
        realm.executeTransaction(new AddLogTransaction(this, log));
    }

    public void saveWeight(WeightRecord r) {
        realm.executeTransaction(new AddWeightTransaction(this, r));
    }

    public RealmResults queryRests(long from, long to) {
        return realm.where(WorkoutLog.class)
                .equalTo("type", 2)
                .between("time", startOfDay(from), endOfDay(to))
                .findAllSorted("time");
    }

    /**
     * After this, getInstance returns null until init is called again.
     */
    public void close() {
        realm.close();
        instance = null;
    }

    public RealmResults queryAllLogs(long from, long to) {
        return realm.where(WorkoutLog.class)
                .between("time", startOfDay(from), endOfDay(to))
                .findAllSorted("time");
    }

    /**
     * Must be followed by commitTransaction on the same Realm, since Realm accepts writes only
     * between the two.
     */
    public void beginTransaction() {
        realm.beginTransaction();
    }

    public RealmResults queryWeights(long from, long to) {
        return realm.where(WeightRecord.class)
                .between("time", startOfDay(from), endOfDay(to))
                .findAllSorted("time");
    }

    public void commitTransaction() {
        realm.commitTransaction();
    }

    /**
     * Returns {logs this month, logs since the week start}, where the week starts on day 1
     * (Sunday). The month is today's, even when the week began in the previous month. Only this
     * month's logs are counted, so week counts only logs that also fall in this month.
     */
    public long[] getWeeklyCounts() {
        long total = 0;
        long week = 0;

        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long today = calendar.getTimeInMillis();
        // DAY_OF_WEEK 1 is Calendar.SUNDAY, so with a Sunday-first week a Wednesday moves back
        // three days to Sunday at midnight.
        calendar.set(Calendar.DAY_OF_WEEK, 1);

        long startOfWeek = calendar.getTimeInMillis();

        // Resets to today first, because the calendar now holds the week start, which may fall in
        // the previous month.
        calendar.setTimeInMillis(today);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        long startOfMonth = calendar.getTimeInMillis();
        // getActualMaximum gives the current month's length, from 28 to 31, e.g. 30 in April.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 0);
        long endOfMonth = calendar.getTimeInMillis();
        // Only type-1 logs are read, and queryWorkouts widens the range again, which leaves these
        // whole-day bounds unchanged.
        RealmResults results = queryWorkouts(startOfMonth, endOfMonth);
        for (WorkoutLog log : (Iterable<WorkoutLog>) results) {
            ++total;
            if (log.getTime() >= startOfWeek)
                ++week;
        }
        return new long[] {total, week};
    }

    /**
     * If no plan is stored, the default one is written first and the query is repeated, so the
     * returned object is the managed stored plan.
     */
    public WorkoutPlan getPlan() {
        WorkoutPlan result = realm.where(WorkoutPlan.class).findFirst();
        if (result == null) {
            realm.executeTransaction(new InitPlanTransaction(this));
        }
        return realm.where(WorkoutPlan.class).findFirst();
    }
}
