// Stands in for Realm's generated proxy interface: the accessors PlanItem implements.
package io.realm;

public interface PlanItemRealmProxyInterface {
    int getStatus();
    void setStatus(int value);
}
