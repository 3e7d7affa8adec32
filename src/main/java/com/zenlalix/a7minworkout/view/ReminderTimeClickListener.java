/*
 * Opens a time picker when the reminder time is clicked. The chosen time goes to
 * ReminderTimeSetListener, which saves it, updates the hour text and reschedules the reminder.
 */
package com.zenlalix.a7minworkout.view;

import android.support.v4.app.FragmentActivity;
import android.view.View;

class ReminderTimeClickListener implements View.OnClickListener {

    final CustomViewReminderNotification notificationView;

    ReminderTimeClickListener(CustomViewReminderNotification notificationView) {
        this.notificationView = notificationView;
    }

    @Override
    public void onClick(View v) {
        TimePickerFragment timePickerFragment = new TimePickerFragment();
        timePickerFragment.setTimeSetListener(new ReminderTimeSetListener(this));
        // The view's context must be a FragmentActivity, or this cast throws
        // ClassCastException.
        timePickerFragment.show(((FragmentActivity)
                notificationView.getContext()).getSupportFragmentManager(), "timePicker");
    }
}
