/*
 * Starts an activity for the tapped drawer row, using the app's store page address, built from the
 * package name, for both sharing and rating.
 */
package com.zenlalix.a7minworkout.view;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

/**
 * Items of the navigation drawer in order: share this app, rate this app, the licence screen.
 */
class DrawerItemClickListener implements AdapterView.OnItemClickListener {
    final ActivityMain activity;

    DrawerItemClickListener(ActivityMain activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Built from the running package name, so the address always points at the package
        // actually installed.
        String storePage = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
        if (position == 0) {
            // Row 0 sends the address as plain text through a chooser, so the user picks which app
            // shares it.
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, "A guided seven-minute workout with spoken prompts: " + storePage);
            activity.startActivity(Intent.createChooser(share, "Share this app"));
        } else if (position == 1) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storePage)));
        } else {
            // Any position other than 0 and 1 ends here, not only position 2.
            activity.startActivity(new Intent(activity, ActivityViewLicenseSource.class));
        }
    }
}
