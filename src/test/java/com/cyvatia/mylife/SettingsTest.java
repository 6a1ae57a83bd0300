/*
 * Checks the settings screen reached from the navigation drawer and how each preference changes
 * the dashboard. It also covers the reminder switch that stays hidden until seven taps, and the
 * Friday 21:00 alarm behind it. The helpers act the way a user would: drawer() runs a menu item,
 * tap() clicks a preference's row in the RecyclerView, and type() fills a text preference's
 * dialog. The alarm tests read Robolectric's AlarmManager and NotificationManager shadows. They
 * expect exactly one pending alarm, for the next Friday, both when the switch is turned on and
 * after the alarm has fired.
 */
package com.cyvatia.mylife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceManager;
import androidx.preference.SeekBarPreference;
import androidx.preference.SwitchPreferenceCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.temporal.TemporalAdjusters;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowDialog;

import app.data.DateConverter;
import app.mylife.ui.AlarmSettingsFragment;

/** Settings reached from the drawer, their effect on the dashboard, and the hidden Friday reminder. */
public class SettingsTest extends AppTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** Clicks a drawer item as NavigationView's own item view does. */
    private void drawer(int itemId) {
        NavigationView drawer = activity.findViewById(R.id.nav_view);
        // performIdentifierAction runs the menu's item-selected path, which is the path a real tap
        // on the drawer item takes.
        drawer.getMenu().performIdentifierAction(itemId, 0);
        idle();
    }

    private AlarmSettingsFragment openSettings() {
        launch();
        drawer(R.id.fr_settings);
        SettingsFragment settings = screen();
        // AlarmSettingsFragment is a child of SettingsFragment in the R.id.settings container, so
        // it is found through the child fragment manager and not the activity's.
        return (AlarmSettingsFragment) settings.getChildFragmentManager().findFragmentById(R.id.settings);
    }

    /** Taps the row of the preference in the settings list. */
    private static void tap(AlarmSettingsFragment prefs, int keyId) {
        RecyclerView list = prefs.getListView();
        // The preference list's adapter implements PreferencePositionCallback, which maps a key
        // string to its row position.
        int position = ((PreferenceGroup.PreferencePositionCallback) list.getAdapter())
                .getPreferenceAdapterPosition(prefs.getString(keyId));
        // Scrolling, then an explicit measure and layout at the list's current size, binds a view
        // holder for a row that may be offscreen; without it findViewHolderForAdapterPosition can
        // return null.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /** Opens the text preference's dialog, types the value and presses OK. */
    private static void type(AlarmSettingsFragment prefs, int keyId, String value) {
        tap(prefs, keyId);
        // The latest dialog is the one that the tap on the text preference has just opened.
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(android.R.id.edit)).setText(value);
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private View dashboard() {
        drawer(R.id.fr_main);
        return ((MainFragment) screen()).getView();
    }

    private static void revealSwitch(View settingsView) {
        // Seven clicks reveal the reminder switch; sevenTapsRevealTheReminderSwitch shows that six
        // are not enough.
        for (int i = 0; i < 7; i++) settingsView.findViewById(R.id.btn_show_hidden).performClick();
        idle();
    }

    private static long nextFriday9pm() {
        // TemporalAdjusters.next is strictly after today, so on a Friday this gives the Friday a
        // week later.
        LocalDate friday = LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.FRIDAY));
        // 21:00 on that day in the system default zone, as epoch milliseconds, matching what the
        // alarm's trigger time is compared with.
        return LocalDateTime.of(friday, LocalTime.of(21, 0)).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    }

    @Test
    public void drawerReachesSettingsAndTheDashboard() {
        launch();
        drawer(R.id.fr_settings);
        assertEquals(R.id.fr_settings, nav().getCurrentDestination().getId());
        assertTrue(screen() instanceof SettingsFragment);
        drawer(R.id.fr_main);
        assertTrue(screen() instanceof MainFragment);
    }

    /** As on a rotation: the recreated activity shows the settings again. */
    @Test
    public void settingsComeBackWhenTheActivityIsRecreated() {
        // The activity is built by hand instead of by launch() so the controller is kept for
        // recreate(); RxJava's standard schedulers are started first.
        Schedulers.start();
        ActivityController<MainNavActivity> controller = Robolectric.buildActivity(MainNavActivity.class).setup();
        activity = controller.get();
        drawer(R.id.fr_settings);
        // recreate() destroys the activity and builds a new one, so the field is reassigned for
        // screen() and drawer() to see the new instance.
        activity = controller.recreate().get();
        assertTrue(screen() instanceof SettingsFragment);
    }

    @Test
    public void toggleTurnedOffHidesItsCard() {
        AlarmSettingsFragment prefs = openSettings();
        tap(prefs, R.string.pref_water_toggle_key);
        // The default passed to getBoolean is true, so reading false proves the tap wrote false
        // and did not just leave the key unset.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getBoolean(app.getString(R.string.pref_water_toggle_key), true));
        View dashboard = dashboard();
        assertEquals(View.GONE, dashboard.findViewById(R.id.tc_water).getVisibility());
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.tc_exercise).getVisibility());
    }

    /** The message shows on its card; an empty one (as at first start) turns the card off. */
    @Test
    public void inspirationMessageShowsAndAnEmptyOneTurnsTheCardOff() {
        AlarmSettingsFragment prefs = openSettings();
        SwitchPreferenceCompat toggle = prefs.findPreference(app.getString(R.string.pref_inspiration_toggle_key));
        // The inspiration switch starts unchecked, so the later tap turns it on.
        assertFalse(toggle.isChecked());
        type(prefs, R.string.pref_inspiration_message_key, "Keep going");
        tap(prefs, R.string.pref_inspiration_toggle_key);
        View dashboard = dashboard();
        assertEquals("Keep going", ((TextView) dashboard.findViewById(R.id.tv_inspirational_message)).getText().toString());
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.tc_inspiration).getVisibility());

        drawer(R.id.fr_settings);
        prefs = (AlarmSettingsFragment) ((SettingsFragment) screen()).getChildFragmentManager().findFragmentById(R.id.settings);
        // Clearing the message alone hides the card, even though the switch was left on.
        type(prefs, R.string.pref_inspiration_message_key, "");
        assertEquals(View.GONE, dashboard().findViewById(R.id.tc_inspiration).getVisibility());
    }

    /** The goal is stored as an int and the preset as a string, the types the dashboard reads. */
    @Test
    public void fastingGoalAndWaterPresetReachTheDashboard() {
        // Seeds a fast start one hour back under the raw key fastingTime, as epoch millis through
        // DateConverter, so the dashboard's fast timer has a start to show against the goal.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putLong("fastingTime", new DateConverter().toEpochMillis(LocalDateTime.now().minusHours(1))).commit();
        AlarmSettingsFragment prefs = openSettings();
        SeekBarPreference goal = prefs.findPreference(app.getString(R.string.pref_fasting_target_key));
        // Sets the SeekBarPreference directly; the goal is then expected on the dashboard as "16
        // hours goal".
        goal.setValue(16);
        type(prefs, R.string.pref_water_amount_key, "20");
        View dashboard = dashboard();
        assertEquals("16 hours goal",
                ((TextView) dashboard.findViewById(R.id.tv_fast_timer_remaining_label)).getText().toString());
        dashboard.findViewById(R.id.tc_water).findViewById(R.id.btn_tracker_card_primary_action).performClick();
        idle();
        AlertDialog water = (AlertDialog) ShadowDialog.getLatestDialog();
        // The water dialog's neutral button carries the preset amount as its label, here the typed
        // "20".
        assertEquals("20", water.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
    }

    @Test
    public void sevenTapsRevealTheReminderSwitch() {
        AlarmSettingsFragment prefs = openSettings();
        View settingsView = ((SettingsFragment) screen()).getView();
        View button = settingsView.findViewById(R.id.btn_show_hidden);
        Preference reminder = prefs.findPreference(app.getString(R.string.pref_alarm_key));
        for (int i = 0; i < 6; i++) button.performClick();
        idle();
        assertEquals(View.VISIBLE, button.getVisibility());
        // After six clicks the button is still shown and the reminder preference is still
        // invisible.
        assertFalse(reminder.isVisible());
        button.performClick();
        idle();
        // The seventh click hides the button itself and shows the reminder preference.
        assertEquals(View.GONE, button.getVisibility());
        assertTrue(reminder.isVisible());
    }

    @Test
    public void reminderSwitchSetsTheNextFridayAlarmAndCancelsIt() {
        AlarmSettingsFragment prefs = openSettings();
        revealSwitch(((SettingsFragment) screen()).getView());
        tap(prefs, R.string.pref_alarm_key);
        ScheduledAlarm alarm = alarms().peekNextScheduledAlarm();
        assertNotNull(alarm);
        assertEquals(nextFriday9pm(), alarm.getTriggerAtMs());
        // Both the trigger time and the alarm clock info point at next Friday 21:00, so the alarm
        // is set together with alarm clock info.
        assertEquals(nextFriday9pm(), alarm.getAlarmClockInfo().getTriggerTime());
        assertEquals(AlarmReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        // The alarm's PendingIntent is a broadcast to AlarmReceiver.
        assertTrue(shadowOf(alarm.operation).isBroadcastIntent());

        tap(prefs, R.string.pref_alarm_key);
        // Turning the switch off again leaves no alarm scheduled.
        assertNull(alarms().peekNextScheduledAlarm());
    }

    @Test
    public void firedAlarmPostsTheReminderAndArmsTheNextFriday() {
        AlarmSettingsFragment prefs = openSettings();
        revealSwitch(((SettingsFragment) screen()).getView());
        tap(prefs, R.string.pref_alarm_key);
        // Firing the alarm delivers its broadcast to AlarmReceiver, which is expected to both post
        // the notification and schedule again.
        alarms().fireAlarm(alarms().peekNextScheduledAlarm());
        idle();

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("MyLifeChannel", notification.getChannelId());
        // The channel must exist as well as be named on the notification, so the receiver creates
        // it before posting.
        assertNotNull(manager.getNotificationChannel("MyLifeChannel"));
        assertEquals("Eshet Chayil", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(EshetChayilActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());

        // Exactly one alarm afterwards means the fired one is gone and a single new one is armed,
        // again for next Friday 21:00.
        assertEquals(1, alarms().getScheduledAlarms().size());
        assertEquals(nextFriday9pm(), alarms().peekNextScheduledAlarm().getTriggerAtMs());
    }
}
