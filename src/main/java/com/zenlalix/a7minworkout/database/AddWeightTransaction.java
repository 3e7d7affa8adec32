package com.zenlalix.a7minworkout.database;

import io.realm.m;
import io.realm.o;

/**
 * Body of the transaction run by saveWeight; it passes the record to realm.b.
 */
class AddWeightTransaction implements o {

    final DataManager owner;

    final WeightRecord weight;

    AddWeightTransaction(DataManager owner, WeightRecord record) {
        this.owner = owner;
        this.weight = record;
    }

    @Override
    public void a(m realm) {
        realm.b(this.weight);
    }

}
