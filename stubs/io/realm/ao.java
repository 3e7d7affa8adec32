// Stands in for the Realm class called under this name: the accessors PlanItem implements.
package io.realm;

public interface ao {
    int a();
    void a(int value);
}
