package com.zenlalix.a7minworkout.database;

import io.realm.RealmObject;
import io.realm.WorkoutLogRealmProxyInterface;

/**
 * Contains workout and rest log
 */
public class WorkoutLog extends RealmObject implements WorkoutLogRealmProxyInterface {

    /**
     * Type of the log: 1 for workout, 2 for rest
     */
    @Override
    public int getType() {
        return type;
    }

    // type of the log
    public int type = 1;

    /**
     * Not range checked. The type queries match only 1 or 2; any other value shows up only in
     * queryAllLogs.
     */
    @Override
    public void setType(int value) {
        this.type = value;
    }

    /**
     * Time of workout/rest in milliseconds
     */
    @Override
    public void setTime(long value) {
        // The day queries and LogGroup split this value into days in the default time zone.
        this.time = value;
    }

    @Override
    public long getTime() {
        return time;
    }

    // time of workout/rest in milliseconds
    public long time = 0;

    /**
     * Duration of workout/rest
     */
    @Override
    public void setDuration(long value) {
        this.duration = value;
    }

    @Override
    public long getDuration() {
        return duration;
    }

    // duration of workout/rest
    public long duration = 0;

    /**
     * Sequence number of workout. Start from 1.
     */
    @Override
    public void setSequence(long value) {
        this.sequence = value;
    }

    @Override
    public long getSequence() {
        return sequence;
    }

    // sequence number of workout. Start from 1.
    public long sequence = 1;
}
