package com.zenlalix.a7minworkout.database;

import io.realm.RealmObject;
import io.realm.WorkoutPlanRealmProxyInterface;
import io.realm.RealmList;

/**
 * Defaults are day 1, date 0 and completed false. items holds the statuses read by
 * getDayState(int) and written by setDayState(int, int).
 */
public class WorkoutPlan extends RealmObject implements WorkoutPlanRealmProxyInterface {

    @Override
    public RealmList getItems() {
        return items;
    }

    public RealmList items;

    @Override
    public void setReminderEnabled(boolean value) {
        completed = value;
    }

    @Override
    public boolean isReminderEnabled() {
        return completed;
    }

    public boolean completed = false;

    @Override
    public void setReminderTime(long value) {
        date = value;
    }

    @Override
    public long getReminderSeconds() {
        return date;
    }

    public long date = 0;

    @Override
    public int getDay() {
        return day;
    }

    @Override
    public void setDay(int value) {
        day = value;
    }

    public int day = 1;

    /**
     * index goes to the list with no bounds check.
     */
    public int getDayState(int index) {
        return ((PlanItem) getItems().get(index)).getStatus();
    }

    public void setDayState(int index, int value) {
        ((PlanItem) getItems().get(index)).setStatus(value);
    }

    // index of the only item with status 1, or -1 if there is none or more than one
    public int getOnlyEnabledDay() {
        int result = -1;
        int count = 0;
        for (int i = 0; i < getItems().size(); ++i) {
            PlanItem item = (PlanItem) getItems().get(i);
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
