/*
 * On each broadcast this receiver posts a notification on the "MyLifeChannel" channel that opens
 * EshetChayilActivity. It then books an alarm-clock trigger for 21:00 on the next Friday, and that
 * trigger broadcasts back to this same receiver, so each delivery arms the following week's alarm.
 * The channel id must match the one MainNavActivity registers.
 */
package com.cyvatia.mylife

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.temporal.TemporalAdjusters

class AlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {

        // NEW_TASK is needed to start an activity from a receiver's non-activity context, and
        // CLEAR_TASK makes EshetChayilActivity the only entry in that task.
        val notificationIntent: Intent = Intent(context, EshetChayilActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        val resultPendingIntent: PendingIntent =
            PendingIntent.getActivity(context, 0, notificationIntent, 0)

        val notificationBuilder = NotificationCompat.Builder(context, "MyLifeChannel").apply {
            setContentTitle("Eshet Chayil")
            priority = NotificationCompat.PRIORITY_DEFAULT
            setSmallIcon(R.drawable.ic_launcher_foreground)
            setAutoCancel(true)
            setContentIntent(resultPendingIntent)
        }

        // The fixed id 1 means each weekly notification replaces the previous one instead of
        // stacking.
        with(NotificationManagerCompat.from(context)) {
            // notificationId is a unique int for each notification that you must define
            notify(1, notificationBuilder.build())
        }
        //Repeat alarm every Friday at 9 pm
        val alarmManager =
            context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // TemporalAdjusters.next is strictly after today. Run on a Wednesday it picks the coming
        // Friday; run on a Friday, even before 21:00, it picks the Friday seven days later.
        val triggerTime =
            LocalDateTime.of(LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.FRIDAY)), LocalTime.of(21, 0, 0))
        val zonedTime: ZonedDateTime? =
            triggerTime.atZone(ZoneId.systemDefault())
        // Fall back to the current time if the zoned trigger time is unavailable
        val triggerMillis = zonedTime?.toInstant()?.toEpochMilli()
            ?: LocalDateTime.now().toEpochSecond(ZoneOffset.systemDefault() as ZoneOffset) * 1000

        // This is the intent the system uses when the user taps the pending alarm shown in the
        // status bar or clock.
        val showIntent = PendingIntent.getActivity(context, 0, Intent(context, MainNavActivity::class.java), 0)
        // The same request code and Intent each time give back the same PendingIntent, so a
        // rebooking replaces the earlier alarm rather than adding a second one.
        val alarmIntent = PendingIntent.getBroadcast(
            context, 0, Intent(context, AlarmReceiver::class.java), PendingIntent.FLAG_UPDATE_CURRENT
        )

        // setAlarmClock fires once, which is why the next trigger is booked from inside onReceive.
        alarmManager.setAlarmClock(AlarmManager.AlarmClockInfo(triggerMillis, showIntent),alarmIntent)
    }

}
