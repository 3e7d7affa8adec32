/*
 * Click listener that toggles the navigation drawer at the start edge of the activity's drawer
 * layout, which is left or right depending on layout direction.
 */
package com.zenlalix.a7minworkout.view;

import android.view.Gravity;
import android.view.View;

class NavDrawerToggleListener implements View.OnClickListener {
    final ActivityMain activity;

    NavDrawerToggleListener(ActivityMain activityMain) {
        activity = activityMain;
    }

    @Override
    public void onClick(View v) {

        // close the drawer when it is open, open it otherwise
        if (activity.drawerLayout.isDrawerOpen(Gravity.START)) {
            activity.drawerLayout.closeDrawer(Gravity.START);
        } else {
            activity.drawerLayout.openDrawer(Gravity.START);
        }
    }
}
