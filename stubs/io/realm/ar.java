// Stands in for the Realm class called under this name: the accessors WorkoutPlan implements.
package io.realm;

public interface ar {
    RealmList e();
    void a(boolean value);
    boolean c();
    void a(long value);
    long d();
    int b();
    void b(int value);
}
