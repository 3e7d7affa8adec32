package com.zenlalix.a7minworkout.database;

import io.realm.m;
import io.realm.o;

class InitPlanTransaction implements o {

    final DataManager owner;

    InitPlanTransaction(DataManager parent) {
        owner = parent;
    }

    /**
     * Builds the default plan with date 64800 and seven items, each with status 1. Because more
     * than one item has status 1, WorkoutPlan.a() returns -1 for this plan.
     */
    @Override
    public void a(m realm) {
        WorkoutPlan plan = (WorkoutPlan)realm.a(WorkoutPlan.class);
        plan.a(64800L);

        PlanItem item = (PlanItem)realm.a(PlanItem.class);
        item.a(1);
        plan.e().add(item);

        item = (PlanItem)realm.a(PlanItem.class);
        item.a(1);
        plan.e().add(item);

        item = (PlanItem)realm.a(PlanItem.class);
        item.a(1);
        plan.e().add(item);

        item = (PlanItem)realm.a(PlanItem.class);
        item.a(1);
        plan.e().add(item);

        item = (PlanItem)realm.a(PlanItem.class);
        item.a(1);
        plan.e().add(item);

        item = (PlanItem)realm.a(PlanItem.class);
        item.a(1);
        plan.e().add(item);

        item = (PlanItem)realm.a(PlanItem.class);
        item.a(1);
        plan.e().add(item);
    }
}
