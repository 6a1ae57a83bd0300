/*
 * Computes the epoch-millisecond time of the next Friday at 21:00 in the device's default zone and
 * registers it with AlarmManager as an alarm clock. When it fires, the alarm broadcasts to
 * AlarmReceiver, and its clock info opens MainNavActivity. AlarmSwitchListener reads the public
 * context and alarmManager fields to cancel that same broadcast.
 */
package app.mylife.ui;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.cyvatia.mylife.AlarmReceiver;
import com.cyvatia.mylife.MainNavActivity;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.temporal.TemporalAdjusters;

import kotlin.jvm.internal.Intrinsics;

/** Sets an alarm clock for the coming Friday at 21:00. */
public final class AlarmScheduler {
    @NonNull
    public final Context context;
    @NonNull
    public final AlarmManager alarmManager;

    public final void scheduleFridayAlarm() {
        // next() is strictly after today. On a Friday this gives the Friday seven days on; on a
        // Thursday it gives the following day.
        LocalDate date = LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.FRIDAY));
        LocalTime time = LocalTime.of(21, 0, 0);
        LocalDateTime alarmTime = LocalDateTime.of(date, time);
        // The local 21:00 is resolved to an instant using the zone the device has when this method
        // runs.
        ZonedDateTime zonedTime = alarmTime.atZone(ZoneId.systemDefault());
        Instant instant;
        long triggerTime;
        if (zonedTime != null && (instant = zonedTime.toInstant()) != null) {
            triggerTime = instant.toEpochMilli();
        } else {
            triggerTime = (long) 1000 * LocalDateTime
                    .now()
                    .toEpochSecond((ZoneOffset) ZoneOffset.systemDefault());
        }
        // Used as the alarm clock's show intent, which opens MainNavActivity.
        PendingIntent pendingIntent = PendingIntent
                .getActivity(
                        context,
                        0,
                        new Intent(context, MainNavActivity.class),
                        0);
        AlarmManager.AlarmClockInfo alarmClockInfo = new AlarmManager.AlarmClockInfo(triggerTime, pendingIntent);
        // Request code 0 and an Intent for AlarmReceiver. AlarmSwitchListener builds the same
        // pair, so its cancel matches this alarm.
        PendingIntent broadcastIntent = PendingIntent
                .getBroadcast(
                        context,
                        0,
                        new Intent(context, AlarmReceiver.class),
                        PendingIntent.FLAG_UPDATE_CURRENT);
        // Setting again with an equal PendingIntent replaces the earlier alarm, so only one Friday
        // alarm stays pending.
        alarmManager.setAlarmClock(alarmClockInfo, broadcastIntent);
    }

    /**
     * Throws if manager is null.
     */
    public AlarmScheduler(Context context, AlarmManager manager) {
        Intrinsics.checkNotNullParameter(manager, "manager");
        this.context = context;
        this.alarmManager = manager;
    }
}
