// Stands in for Realm's generated proxy interface: the accessors WorkoutLog implements.
package io.realm;

public interface WorkoutLogRealmProxyInterface {
    int a();
    void a(int value);
    void a(long value);
    long b();
    void b(long value);
    long c();
    void c(long value);
    long d();
}
