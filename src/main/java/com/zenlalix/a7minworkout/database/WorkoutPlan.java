package com.zenlalix.a7minworkout.database;

import io.realm.RealmObject;
import io.realm.WorkoutPlanRealmProxyInterface;
import io.realm.RealmList;

/**
 * Defaults are day 1, date 0 and completed false. items holds the statuses read by a(int) and
 * written by a(int, int).
 */
public class WorkoutPlan extends RealmObject implements WorkoutPlanRealmProxyInterface {

    @Override
    public RealmList e() {
        return items;
    }

    public RealmList items;

    @Override
    public void a(boolean value) {
        completed = value;
    }

    @Override
    public boolean c() {
        return completed;
    }

    public boolean completed = false;

    @Override
    public void a(long value) {
        date = value;
    }

    @Override
    public long d() {
        return date;
    }

    public long date = 0;

    @Override
    public int b() {
        return day;
    }

    @Override
    public void b(int value) {
        day = value;
    }

    public int day = 1;

    /**
     * index goes to the list with no bounds check.
     */
    public int a(int index) {
        return ((PlanItem) e().get(index)).getStatus();
    }

    public void a(int index, int value) {
        ((PlanItem) e().get(index)).setStatus(value);
    }

    // index of the only item with status 1, or -1 if there is none or more than one
    public int a() {
        int result = -1;
        int count = 0;
        for (int i = 0; i < e().size(); ++i) {
            PlanItem item = (PlanItem) e().get(i);
            if (item.getStatus() == 1) {
                ++count;
                result = i;
            }
        }

        if (count == 1)
            return result;

        return -1;
    }

}
