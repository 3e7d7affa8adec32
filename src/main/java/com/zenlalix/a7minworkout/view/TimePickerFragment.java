/*
 * Dialog fragment that shows a 24-hour time picker starting at the current hour and minute. It
 * registers itself as the dialog's listener and forwards the chosen time to the listener given
 * through setTimeSetListener.
 */
package com.zenlalix.a7minworkout.view;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.TimePicker;

import java.util.Calendar;

public class TimePickerFragment extends DialogFragment implements TimePickerDialog.OnTimeSetListener {
    TimePickerDialog.OnTimeSetListener timeSetListener;
    TimePickerDialog timePickerDialog;

    public void setTimeSetListener(TimePickerDialog.OnTimeSetListener listener){
        this.timeSetListener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Calendar c = Calendar.getInstance();
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);

        // Create a new instance of TimePickerDialog and return it
        timePickerDialog = new TimePickerDialog(getActivity(), this, hour, minute,
                true);
        return timePickerDialog;
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // setTimeSetListener must be called before a time is picked, or this line throws
        // NullPointerException.
        timeSetListener.onTimeSet(view, hourOfDay, minute);
    }
}
