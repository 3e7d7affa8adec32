// Stands in for the Realm class called under this name: the accessors WorkoutLog implements.
package io.realm;

public interface k {
    int a();
    void a(int value);
    void a(long value);
    long b();
    void b(long value);
    long c();
    void c(long value);
    long d();
}
