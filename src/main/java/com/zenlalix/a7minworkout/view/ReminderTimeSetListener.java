/*
 * Saves the time chosen in the picker as the reminder time inside a DataManager transaction. It
 * then refreshes the hour text and schedules the reminder, in that order, after the commit.
 */
package com.zenlalix.a7minworkout.view;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.zenlalix.a7minworkout.database.DataManager;

class ReminderTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    final ReminderTimeClickListener clickListener;

    ReminderTimeSetListener(ReminderTimeClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        DataManager.getInstance().beginTransaction();
        // Stored as seconds since midnight: 7:30 becomes 7*3600 + 30*60 = 27000.
        clickListener.notificationView.reminderSettings.setReminderTime((long) (hourOfDay * 3600 + minute * 60));
        DataManager.getInstance().commitTransaction();
        clickListener.notificationView.updateHourText();
        clickListener.notificationView.scheduleReminder();
    }
}
