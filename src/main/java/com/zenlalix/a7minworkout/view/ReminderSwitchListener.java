package com.zenlalix.a7minworkout.view;

import android.widget.CompoundButton;

import com.zenlalix.a7minworkout.database.DataManager;

class ReminderSwitchListener implements CompoundButton.OnCheckedChangeListener {
    final CustomViewReminderNotification notificationView;

    ReminderSwitchListener(CustomViewReminderNotification notificationView) {
        this.notificationView = notificationView;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        DataManager.getInstance().refresh();
        // The switch state is written between DataManager refresh and flush, then the whole view
        // is refreshed to match it.
        notificationView.reminderSettings.setEnabled(isChecked);
        DataManager.getInstance().flush();
        notificationView.refresh();
    }
}
