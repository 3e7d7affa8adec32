/*
 * Realm model for one plan entry holding an int status, which defaults to 0; WorkoutPlan counts
 * status 1 as enabled.
 */
package com.zenlalix.a7minworkout.database;

import io.realm.RealmObject;
import io.realm.PlanItemRealmProxyInterface;

public class PlanItem extends RealmObject implements PlanItemRealmProxyInterface {

    @Override
    public int getStatus() {
        return status;
    }

    @Override
    public void setStatus(int value) {
        this.status = value;
    }

    public int status = 0;

}
