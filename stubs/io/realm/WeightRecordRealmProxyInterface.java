// Stands in for Realm's generated proxy interface: the accessors WeightRecord implements.
package io.realm;

public interface WeightRecordRealmProxyInterface {
    void setTime(long value);
    long getTime();
    void setWeight(float value);
    float getWeight();
}
