package com.zenlalix.a7minworkout.view;

import android.widget.CompoundButton;

class ReminderSwitchListener implements CompoundButton.OnCheckedChangeListener {
    final CustomViewReminderNotification notificationView;

    ReminderSwitchListener(CustomViewReminderNotification notificationView) {
        this.notificationView = notificationView;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The view's setEnabled writes the state between DataManager beginTransaction and
        // commitTransaction, refreshes the whole view to match it and sets or cancels the alarm.
        notificationView.setEnabled(isChecked);
    }
}
