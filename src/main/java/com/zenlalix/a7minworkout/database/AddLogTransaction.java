/*
 * Transaction body that DataManager.saveLog runs through executeTransaction; execute copies the
 * held WorkoutLog into the given Realm.
 */
package com.zenlalix.a7minworkout.database;

import io.realm.Realm;

class AddLogTransaction implements Realm.Transaction {

    final DataManager owner;

    final WorkoutLog log;

    AddLogTransaction(DataManager owner, WorkoutLog log) {
        this.owner = owner;
        this.log = log;
    }

    @Override
    public void execute(Realm realm) {
        realm.copyToRealm(this.log);
    }

}
