package com.zenlalix.a7minworkout.view;

import android.view.View;

class ReminderTimeClickListener implements View.OnClickListener {

    final CustomViewReminderNotification notificationView;

    ReminderTimeClickListener(CustomViewReminderNotification notificationView) {
        this.notificationView = notificationView;
    }

    @Override
    public void onClick(View v) {
        TimePickerFragment timePickerFragment = new TimePickerFragment();
        // The picked time comes back through this listener to the same notification view.
        timePickerFragment.setTimeSetListener(new ReminderTimeSetListener(this));
        // The view's context must be an android.support.v4.b.x, or this cast throws
        // ClassCastException.
        timePickerFragment.a(((android.support.v4.b.x)
                notificationView.getContext()).f(), "timePicker");
    }
}
