/*
 * Reacts to clicks on the alarm switch of AlarmSettingsFragment: a checked switch schedules the
 * Friday alarm through the fragment's AlarmScheduler, and an unchecked one cancels it. The
 * scheduler is read from the owner at click time, so onCreatePreferences must have set it first.
 */
package app.mylife.ui;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.preference.Preference;
import androidx.preference.SwitchPreferenceCompat;

import com.cyvatia.mylife.AlarmReceiver;

/** Schedules or cancels the Friday alarm when the switch is clicked. */
public final class AlarmSwitchListener implements Preference.OnPreferenceClickListener {
    @NonNull
    public final AlarmSettingsFragment owner;

    public AlarmSwitchListener(@NonNull AlarmSettingsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onPreferenceClick(Preference pref) {
        // Throws ClassCastException unless the clicked preference is a SwitchPreferenceCompat.
        boolean inputSwitch = ((SwitchPreferenceCompat) pref).isChecked();
        if (inputSwitch) {
            owner.alarmScheduler.scheduleFridayAlarm();
        }
        else {
            AlarmManager alarmManager = owner.alarmScheduler.alarmManager;
            Context context = owner.alarmScheduler.context;
            // Rebuilt with the same request code and AlarmReceiver target as in
            // scheduleFridayAlarm, so AlarmManager matches and removes that alarm.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, new Intent(context, AlarmReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT);
            alarmManager.cancel(pendingIntent);
        }
        // Returning true marks the click as handled.
        return true;
    }
}
