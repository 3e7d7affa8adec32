/*
 * Toggles one weekday of the reminder when its day button is clicked, but only while reminders are
 * enabled. When getOnlyEnabledDay returns this button's day, a toast is shown and nothing changes.
 * Otherwise the day's state is written inside a DataManager transaction, and that day's view is
 * redrawn afterwards.
 */
package com.zenlalix.a7minworkout.view;

import android.view.View;
import android.widget.Toast;

import com.zenlalix.a7minworkout.database.DataManager;

class ReminderDayClickListener implements View.OnClickListener {
    final int dayOfWeek;
    final CustomViewReminderNotification notificationView;

    ReminderDayClickListener(CustomViewReminderNotification notificationView, int dayOfWeek) {
        this.notificationView = notificationView;
        this.dayOfWeek = dayOfWeek;
    }

    @Override
    public void onClick(View v) {
        if (notificationView.reminderSettings.isReminderEnabled()) {
            if (notificationView.reminderSettings.getOnlyEnabledDay() == this.dayOfWeek) {
                Toast.makeText(notificationView.getContext(), "You have turn on at least one day of week", Toast.LENGTH_SHORT).show();
            } else {
                DataManager.getInstance().beginTransaction();
                // Any stored state other than 1 becomes 1, and 1 becomes 0.
                notificationView.reminderSettings.setDayState(dayOfWeek, notificationView.reminderSettings.getDayState(dayOfWeek) != 1 ? 1 : 0);
                DataManager.getInstance().commitTransaction();
                notificationView.updateDayView(this.dayOfWeek);
            }
        }
    }
}
