package com.zenlalix.a7minworkout.database;

import io.realm.m;
import io.realm.o;

/**
 * Body of the transaction run by saveLog; it writes the one log given.
 */
class AddLogTransaction implements o {

    final DataManager owner;

    final WorkoutLog log;

    AddLogTransaction(DataManager owner, WorkoutLog log) {
        this.owner = owner;
        this.log = log;
    }

    @Override
    public void a(m realm) {
        realm.a(this.log);
    }

}
