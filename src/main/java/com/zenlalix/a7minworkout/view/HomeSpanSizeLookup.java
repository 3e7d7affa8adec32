package com.zenlalix.a7minworkout.view;

import android.support.v7.widget.cq;

class HomeSpanSizeLookup extends cq{

    final ActivityMain activity;

    HomeSpanSizeLookup(ActivityMain activity) {
        this.activity = activity;
    }

    /**
     * Returns 1 for every position without looking at it.
     */
    @Override
    public int a(int position) {
        return 1;
    }
}
