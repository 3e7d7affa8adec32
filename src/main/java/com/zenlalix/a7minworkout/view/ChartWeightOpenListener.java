/*
 * Click handler that opens the weight chart screen. It builds an explicit Intent from the holder's
 * adapter activity and starts ChartWeightActivity with it, passing no extras.
 */
package com.zenlalix.a7minworkout.view;

import android.content.Intent;
import android.view.View;

class ChartWeightOpenListener implements View.OnClickListener {
    final HomeViewHolder holder;
    final HomeAdapter item;

    ChartWeightOpenListener(HomeViewHolder holder, HomeAdapter item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        Intent it = new Intent(holder.adapter.activity, ChartWeightActivity.class);
        holder.adapter.activity.startActivity(it);
    }
}
