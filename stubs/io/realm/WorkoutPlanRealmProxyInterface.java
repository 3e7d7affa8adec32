// Stands in for Realm's generated proxy interface: the accessors WorkoutPlan implements.
package io.realm;

public interface WorkoutPlanRealmProxyInterface {
    RealmList getItems();
    void setReminderEnabled(boolean value);
    boolean isReminderEnabled();
    void setReminderTime(long value);
    long getReminderSeconds();
    int getDay();
    void setDay(int value);
}
