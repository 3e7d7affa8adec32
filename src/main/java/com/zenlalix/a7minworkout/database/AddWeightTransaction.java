package com.zenlalix.a7minworkout.database;

import io.realm.Realm;

/**
 * Body of the transaction run by saveWeight; it passes the record to realm.insert.
 */
class AddWeightTransaction implements Realm.Transaction {

    final DataManager owner;

    final WeightRecord weight;

    AddWeightTransaction(DataManager owner, WeightRecord record) {
        this.owner = owner;
        this.weight = record;
    }

    @Override
    public void execute(Realm realm) {
        realm.insert(this.weight);
    }

}
