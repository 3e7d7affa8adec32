// Stands in for Realm's generated proxy interface: the accessors WeightRecord implements.
package io.realm;

public interface WeightRecordRealmProxyInterface {
    void a(long value);
    long a();
    void a(float value);
    float b();
}
