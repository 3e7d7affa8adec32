/*
 * Realm model of one weight entry, holding a time in milliseconds and a float weight. The
 * two-argument constructor cuts the time to local midnight, so all records made on one day share a
 * time value. The no-argument constructor leaves both fields at zero.
 */
package com.zenlalix.a7minworkout.database;

import io.realm.RealmObject;
import io.realm.WeightRecordRealmProxyInterface;

import java.util.Calendar;

public class WeightRecord extends RealmObject implements WeightRecordRealmProxyInterface {

    @Override
    public void setTime(long value) {
        this.time = value;
    }

    @Override
    public long getTime() {
        return time;
    }

    public long time;

    @Override
    public void setWeight(float value) {
        weight = value;
    }

    @Override
    public float getWeight() {
        return weight;
    }

    // stores the record at the start of the given day
    public WeightRecord(long date, float weight) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        this.time = calendar.getTimeInMillis();
        this.weight = weight;
    }

    public float weight;

    /**
     * Realm needs a public no-argument constructor to build instances.
     */
    public WeightRecord() {

    }
}
