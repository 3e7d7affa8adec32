// Stands in for Realm's generated proxy interface: the accessors WorkoutLog implements.
package io.realm;

public interface WorkoutLogRealmProxyInterface {
    int getType();
    void setType(int value);
    void setTime(long value);
    long getTime();
    void setDuration(long value);
    long getDuration();
    void setSequence(long value);
    long getSequence();
}
