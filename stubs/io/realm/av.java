// Stands in for the Realm class called under this name: the accessors WeightRecord implements.
package io.realm;

public interface av {
    void a(long value);
    long a();
    void a(float value);
    float b();
}
