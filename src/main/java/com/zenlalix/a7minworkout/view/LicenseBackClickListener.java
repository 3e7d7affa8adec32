/*
 * Back button handler for the license viewer; each tap calls the activity's onBackPressed, the
 * same path as the system back key.
 */
package com.zenlalix.a7minworkout.view;

import android.view.View;

class LicenseBackClickListener implements View.OnClickListener{
    final ActivityViewLicenseSource activity;

    LicenseBackClickListener(ActivityViewLicenseSource activityViewLicenseSource) {
        this.activity = activityViewLicenseSource;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
