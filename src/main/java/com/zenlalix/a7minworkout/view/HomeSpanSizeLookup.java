/*
 * Grid span lookup that gives every home list position a width of exactly one span.
 */
package com.zenlalix.a7minworkout.view;

import android.support.v7.widget.GridLayoutManager;

class HomeSpanSizeLookup extends GridLayoutManager.SpanSizeLookup{

    final ActivityMain activity;

    HomeSpanSizeLookup(ActivityMain activity) {
        this.activity = activity;
    }

    @Override
    public int getSpanSize(int position) {
        return 1;
    }
}
