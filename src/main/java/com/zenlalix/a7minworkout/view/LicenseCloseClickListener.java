/*
 * Close button handler for the license viewer that ends the activity with finish(), without going
 * through onBackPressed.
 */
package com.zenlalix.a7minworkout.view;

import android.view.View;

class LicenseCloseClickListener implements View.OnClickListener{
    final ActivityViewLicenseSource activity;

    LicenseCloseClickListener(ActivityViewLicenseSource activityViewLicenseSource) {
        super();
        this.activity = activityViewLicenseSource;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
