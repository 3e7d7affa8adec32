/*
 * Transaction body that DataManager.getPlan runs when no WorkoutPlan exists. execute creates one
 * plan and seven PlanItems inside that transaction and appends each item to the plan's items list
 * in turn.
 */
package com.zenlalix.a7minworkout.database;

import io.realm.Realm;

class InitPlanTransaction implements Realm.Transaction {

    final DataManager owner;

    InitPlanTransaction(DataManager parent) {
        owner = parent;
    }

    /**
     * Builds the default plan with date 64800 and seven items, each with status 1. Because more
     * than one item has status 1, WorkoutPlan.getOnlyEnabledDay() returns -1 for this plan.
     */
    @Override
    public void execute(Realm realm) {
        // createObject makes each object managed by the Realm before it is linked, so the plan and
        // its items are saved together.
        WorkoutPlan plan = realm.createObject(WorkoutPlan.class);
        plan.setReminderTime(64800L);

        // The order of appending sets each item's list index, which is the index that getDayState
        // and setDayState use.
        PlanItem item = realm.createObject(PlanItem.class);
        item.setStatus(1);
        plan.getItems().add(item);

        item = realm.createObject(PlanItem.class);
        item.setStatus(1);
        plan.getItems().add(item);

        item = realm.createObject(PlanItem.class);
        item.setStatus(1);
        plan.getItems().add(item);

        item = realm.createObject(PlanItem.class);
        item.setStatus(1);
        plan.getItems().add(item);

        item = realm.createObject(PlanItem.class);
        item.setStatus(1);
        plan.getItems().add(item);

        item = realm.createObject(PlanItem.class);
        item.setStatus(1);
        plan.getItems().add(item);

        item = realm.createObject(PlanItem.class);
        item.setStatus(1);
        plan.getItems().add(item);
    }
}
