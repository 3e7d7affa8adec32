/*
 * Compound view that shows and edits a workout reminder: an on/off switch, a time of day and seven
 * day cells from Sunday to Saturday. onFinishInflate takes the WorkoutPlan from DataManager, gives
 * each child a listener built with this view, and paints everything through refresh(). The update
 * methods read colours and state from that shared plan. scheduleReminder turns the stored seconds
 * into an alarm time or cancels the alarm. setEnabled writes the flag inside a DataManager
 * transaction, then repaints and reschedules.
 */
package com.zenlalix.a7minworkout.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.zenlalix.a7minutesworkout.R;
import com.zenlalix.a7minworkout.database.DataManager;
import com.zenlalix.a7minworkout.database.WorkoutPlan;
import com.zenlalix.a7minworkout.services.WorkoutReminderBroadcastReceiver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class CustomViewReminderNotification extends RelativeLayout{
    WorkoutPlan reminderSettings;
    private ArrayList dayViews;
    private Switch reminderSwitch;
    private TextView hourText;

    public CustomViewReminderNotification(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.reminder_view_layout, this);
    }


    /**
     * Paints one day cell. The position indexes dayViews and is also passed to getDayState, so 0
     * is Sunday and 6 is Saturday. While the reminder is off, every day is drawn as off whatever
     * its stored state; otherwise state 1 means on and any other value means off.
     */
    final void updateDayView(int position) {
        if (!reminderSettings.isReminderEnabled()) {
            ((TextView)dayViews.get(position)).setBackgroundResource(R.drawable.reminder_day_off);
            ((TextView)dayViews.get(position)).setTextColor(getResources().getColor(R.color.colorBackground));

        } else {
            int status = reminderSettings.getDayState(position);
            if (status==1) {
                ((TextView)dayViews.get(position)).setBackgroundResource(R.drawable.reminder_day_on);
                ((TextView)dayViews.get(position)).setTextColor(getResources().getColor(R.color.colorAccent));
            } else {
                ((TextView)dayViews.get(position)).setBackgroundResource(R.drawable.reminder_day_off);
                ((TextView)dayViews.get(position)).setTextColor(getResources().getColor(R.color.colorBackground));
            }
        }
    }

    private void updateSwitch() {
        if (reminderSettings.isReminderEnabled()) {
            reminderSwitch.setTextColor(getResources().getColor(R.color.colorAccent));
        } else {
            reminderSwitch.setTextColor(getResources().getColor(R.color.colorBackground));
        }
    }


    /**
     * Shows the reminder time by adding the stored seconds to today's midnight. For example, 27000
     * seconds gives 7:30. The text colour follows the enabled flag, the same way the switch does.
     */
    final void updateHourText() {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        long time = cal.getTimeInMillis();
        // Multiplying by 1000L makes the product a long, so large second counts cannot overflow
        // int before they are added to the epoch time.
        time+=reminderSettings.getReminderSeconds()*1000L;
        cal.setTimeInMillis(time);
        // The H pattern gives a 24-hour hour without a leading zero, so 65700 seconds shows as
        // 18:15 and 3600 seconds as 1:00.
        SimpleDateFormat sdf = new SimpleDateFormat("H:mm", Locale.US);

        hourText.setText(String.valueOf(sdf.format(cal.getTime())));

        if (reminderSettings.isReminderEnabled()) {
            hourText.setTextColor(getResources().getColor(R.color.colorAccent));
        } else {
            hourText.setTextColor(getResources().getColor(R.color.colorBackground));
        }
    }

    /**
     * Sets the alarm for today's midnight plus the stored seconds when the reminder is on, and
     * cancels it otherwise. The time is always computed for today, so it can already be in the
     * past; what then happens depends on WorkoutReminderBroadcastReceiver.setAlarm.
     */
    final void scheduleReminder() {
        if (reminderSettings.isReminderEnabled()) {
            Calendar cal = Calendar.getInstance();
            cal.set(Calendar.HOUR_OF_DAY, 0);
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.SECOND, 0);
            cal.set(Calendar.MILLISECOND, 0);
            long time = cal.getTimeInMillis();
            time += reminderSettings.getReminderSeconds()*1000L;
            WorkoutReminderBroadcastReceiver.setAlarm(getContext().getApplicationContext(), time);
        } else {
            WorkoutReminderBroadcastReceiver.cancelAlarm(getContext().getApplicationContext());
        }

    }

    private void updateDayViews() {
        for (int i=0; i<dayViews.size(); i++) {
            updateDayView(i);
        }
    }

    /**
     * Repaints the switch colour, the time text and all seven days from reminderSettings. It
     * dereferences that field, so it needs a non-null plan.
     */
    public void refresh() {
        updateSwitch();
        updateHourText();
        updateDayViews();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // reminderSettings stays null when DataManager has no instance; the children are still
        // wired, but nothing is painted below.
        if (DataManager.getInstance()!=null) {
            reminderSettings = DataManager.getInstance().getPlan();
        }

        // The order of these adds fixes the index meaning for getDayState and
        // ReminderDayClickListener: 0 is Sunday through 6, which is Saturday.
        dayViews = new ArrayList();
        dayViews.add((TextView)findViewById(R.id.tvReminderSunday));
        dayViews.add((TextView)findViewById(R.id.tvReminderMonday));
        dayViews.add((TextView)findViewById(R.id.tvReminderTuesday));
        dayViews.add((TextView)findViewById(R.id.tvReminderWednesday));
        dayViews.add((TextView)findViewById(R.id.tvReminderThursday));
        dayViews.add((TextView)findViewById(R.id.tvReminderFriday));
        dayViews.add((TextView)findViewById(R.id.tvReminderSaturday));

        // Each day listener is given its own index, so a tap on the Wednesday cell carries 3.
        for (int i=0; i<dayViews.size(); i++) {
            ((TextView)dayViews.get(i)).setOnClickListener(new ReminderDayClickListener(this, i));
        }

        hourText = (TextView) findViewById(R.id.tvHour);
        hourText.setOnClickListener(new ReminderTimeClickListener(this));

        reminderSwitch = (Switch) findViewById(R.id.switch1);
        reminderSwitch.setOnCheckedChangeListener(new ReminderSwitchListener(this));

        if (this.reminderSettings!=null) {
            // The switch listener is already attached at this point, so setChecked fires it if the
            // stored flag differs from the switch's current state.
            reminderSwitch.setChecked(reminderSettings.isReminderEnabled());
            refresh();
        }
    }

    /**
     * The flag is written between DataManager.beginTransaction() and commitTransaction(); the view
     * and alarm are updated only after the commit, from the new value.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Unlike onFinishInflate, this path needs both DataManager and reminderSettings to be
        // present; there is no null check here.
        DataManager.getInstance().beginTransaction();
        reminderSettings.setReminderEnabled(enabled);
        DataManager.getInstance().commitTransaction();
        refresh();
        scheduleReminder();
    }


}
