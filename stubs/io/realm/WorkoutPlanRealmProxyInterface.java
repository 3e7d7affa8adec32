// Stands in for Realm's generated proxy interface: the accessors WorkoutPlan implements.
package io.realm;

public interface WorkoutPlanRealmProxyInterface {
    RealmList e();
    void a(boolean value);
    boolean c();
    void a(long value);
    long d();
    int b();
    void b(int value);
}
