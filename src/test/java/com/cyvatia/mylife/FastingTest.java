/*
 * Covers the fasting cycle stored in shared preferences. A fastingTime entry marks a running fast
 * and shows the fast card, while an eatingTime entry shows the eat card, and each action swaps one
 * entry for the other. Ending a fast also stores a Fast row, which the history lists newest first,
 * with the eating gaps between fasts added as extra rows. Times are written as epoch milliseconds
 * through DateConverter, and the timer texts are parsed back to seconds for range checks.
 */
package com.cyvatia.mylife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvatia.mylife.history.fast.FastHistoryFragment;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import app.data.DateConverter;
import app.data.fast.Fast;
import app.history.SwipeAdapter;
import app.history.fast.FastHistoryViewModel;
import app.mylife.ui.TimerViewModel;

/** Start and end a fast from the dashboard, its live timers, and the fast history. */
public class FastingTest extends AppTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
    /**
     * Converts between LocalDateTime and the epoch milliseconds kept in the preferences, which
     * drops anything below a millisecond.
     */
    private final DateConverter converter = new DateConverter();

    private View dashboard() {
        return ((MainFragment) screen()).getView();
    }

    private void click(View root, int cardId, int buttonId) {
        root.findViewById(cardId).findViewById(buttonId).performClick();
        idle();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Seconds of a "M:SS" or "H:MM:SS" timer text. */
    private static long seconds(String timer) {
        // Each part shifts the running total by sixty. For example, "1:02:03" gives
        // ((0*60+1)*60+2)*60+3 = 3723, and "5:07" gives 307.
        long total = 0;
        for (String part : timer.split(":")) total = total * 60 + Long.parseLong(part);
        return total;
    }

    private void startFastAt(LocalDateTime start) {
        // Writing fastingTime before launch makes the dashboard start with a fast already running.
        prefs.edit().putLong("fastingTime", converter.toEpochMillis(start)).commit();
    }

    @Test
    public void startingAFastNowWritesFastingTimeAndShowsTheFastCard() {
        // An eating period that started three hours ago makes the eat card the active one, and its
        // primary button starts a fast.
        prefs.edit().putLong("eatingTime", converter.toEpochMillis(LocalDateTime.now().minusHours(3))).commit();
        launch();
        click(dashboard(), R.id.tc_eat, R.id.btn_tracker_card_primary_action);
        PickTimeFragment picker = screen();
        assertEquals("Start now", picker.binding.firstButton.getText().toString());
        long before = System.currentTimeMillis();
        picker.binding.firstButton.performClick();
        View dashboard = dashboard();
        long start = prefs.getLong("fastingTime", 0);
        // The stored start must lie between the click and now, which proves "Start now" used the
        // current time.
        assertTrue(start >= before && start <= System.currentTimeMillis());
        // Starting a fast removes eatingTime, so only one of the two entries exists at a time.
        assertFalse(prefs.contains("eatingTime"));
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.tc_fast).getVisibility());
        assertEquals(View.GONE, dashboard.findViewById(R.id.tc_eat).getVisibility());
    }

    @Test
    public void endingAFastStoresItAndShowsTheEatCard() {
        // Truncating to seconds lets the start survive the round trip through epoch millis
        // unchanged, so the stored Fast compares equal below.
        LocalDateTime start = LocalDateTime.now().minusHours(5).truncatedTo(ChronoUnit.SECONDS);
        startFastAt(start);
        launch();
        click(dashboard(), R.id.tc_fast, R.id.btn_tracker_card_primary_action);
        PickTimeFragment picker = screen();
        assertEquals("Stop now", picker.binding.firstButton.getText().toString());
        picker.binding.firstButton.performClick();
        View dashboard = dashboard();
        assertFalse(prefs.contains("fastingTime"));
        LocalDateTime end = converter.toDateTime(prefs.getLong("eatingTime", 0));
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.tc_eat).getVisibility());
        assertEquals(View.GONE, dashboard.findViewById(R.id.tc_fast).getVisibility());
        assertEquals(MainFragment.dateTimeFormatter.format(end), text(dashboard, R.id.tv_eat_timer_from));
        // The eating timer has only just started, so it shows well under thirty seconds.
        assertTrue(seconds(text(dashboard, R.id.tv_eat_timer)) < 30);
        List<Fast> fasts = awaitItems(new FastHistoryViewModel(app), list -> !list.isEmpty());
        assertEquals(1, fasts.size());
        assertEquals(start, fasts.get(0).startTime);
        assertEquals(end, fasts.get(0).stopTime);
    }

    @Test
    public void pickedTimesGoToYesterdayOrToday() {
        launch();
        click(dashboard(), R.id.tc_eat, R.id.btn_tracker_card_primary_action);
        PickTimeFragment picker = screen();
        // The second button shows the schedule layout with the time picker instead of acting right
        // away.
        picker.binding.secondButton.performClick();
        idle();
        assertEquals(View.VISIBLE, picker.binding.scheduleLayout.getVisibility());
        picker.binding.timePicker.setHour(21);
        picker.binding.timePicker.setMinute(15);
        // With the switch off, 21:15 is stored on yesterday's date, as the next lines check.
        picker.binding.fastSwitch.setChecked(false);
        picker.binding.actionButton.performClick();
        LocalDateTime start = LocalDate.now().minusDays(1).atTime(21, 15);
        assertEquals(start, converter.toDateTime(prefs.getLong("fastingTime", 0)));

        click(dashboard(), R.id.tc_fast, R.id.btn_tracker_card_primary_action);
        picker = screen();
        picker.binding.secondButton.performClick();
        idle();
        picker.binding.timePicker.setHour(7);
        picker.binding.timePicker.setMinute(45);
        picker.binding.actionButton.performClick();
        // This time the switch is left as it is, and 07:45 is stored on today's date.
        LocalDateTime end = LocalDate.now().atTime(7, 45);
        assertEquals(end, converter.toDateTime(prefs.getLong("eatingTime", 0)));
        assertEquals(List.of(start), awaitItems(new FastHistoryViewModel(app), list -> !list.isEmpty())
                .stream().map(fast -> fast.startTime).toList());
    }

    @Test
    public void fastCardCountsDownToTheGoalThenShowsGoalMet() {
        // Thirty minutes into a fast with the default goal of one hour, which the label below
        // shows.
        LocalDateTime start = LocalDateTime.now().minusMinutes(30);
        startFastAt(start);
        launch();
        View dashboard = dashboard();
        assertEquals("1 hour goal", text(dashboard, R.id.tv_fast_timer_remaining_label));
        assertEquals(MainFragment.dateTimeFormatter.format(start), text(dashboard, R.id.tv_fast_timer_from));
        // The goal clock is the start plus the goal, here start plus one hour.
        assertEquals(MainFragment.timeFormatter.format(start.plusHours(1)), text(dashboard, R.id.tv_fast_timer_remaining_clock));
        long elapsed = seconds(text(dashboard, R.id.tv_fast_timer));
        // The check allows thirty seconds for the launch, so elapsed time is 1800 to 1830 seconds
        // and the remaining time is 1770 to 1801.
        assertTrue(elapsed >= 1800 && elapsed <= 1830);
        long remaining = seconds(text(dashboard, R.id.tv_fast_timer_remaining_countdown));
        assertTrue(remaining >= 1770 && remaining <= 1801);

        // the one-second ticker moves the running timer on
        String shown = text(dashboard, R.id.tv_fast_timer);
        // The elapsed text must change without any action, which shows the running ticker rewrites
        // it.
        await(() -> !text(dashboard, R.id.tv_fast_timer).equals(shown));

        // three hours in, a goal of 2 hours (from the settings) is met
        startFastAt(start.minusMinutes(150));
        prefs.edit().putInt(app.getString(R.string.pref_fasting_target_key), 2).commit();
        // Leaving the dashboard and pressing back rebuilds it, so it reads the new start and goal.
        // The goal clock becomes start - 150 + 120 minutes, that is start - 30 minutes, already in
        // the past.
        click(dashboard, R.id.tc_fast, R.id.btn_tracker_card_history);
        activity.getOnBackPressedDispatcher().onBackPressed();
        View again = dashboard();
        assertEquals("2 hours goal", text(again, R.id.tv_fast_timer_remaining_label));
        assertEquals(MainFragment.timeFormatter.format(start.minusMinutes(30)), text(again, R.id.tv_fast_timer_remaining_clock));
        assertEquals("Goal Met!", text(again, R.id.tv_fast_timer_remaining_countdown));
    }

    @Test
    public void tickerStopsWhenTheDashboardsViewIsDestroyed() throws InterruptedException {
        launch();
        TimerViewModel timer = ((MainFragment) screen()).getTimerViewModel();
        // Navigating to the settings destroys the dashboard's view while the activity keeps
        // running.
        nav().navigate(R.id.fr_settings);
        idle();
        timer.fastTime = LocalDateTime.now().minusHours(1);
        timer.fastElapsed.setValue(Duration.ZERO);
        // 1.5 seconds covers more than one tick of the one-second ticker. A still-running ticker
        // would have replaced the zero set above.
        Thread.sleep(1500);
        idle();
        assertEquals(Duration.ZERO, timer.fastElapsed.getValue());
    }

    /**
     * The fasts run from 20:00 to 12:00 the next day (16 h) and from 20:00 that evening to 08:30
     * after (12 h 30). The eight hours between them become the eating row.
     */
    private static final LocalDateTime OLD_START = LocalDateTime.of(2026, 3, 1, 20, 0);
    private static final LocalDateTime OLD_END = OLD_START.plusHours(16);
    private static final LocalDateTime NEW_START = OLD_END.plusHours(8);
    private static final LocalDateTime NEW_END = NEW_START.plusHours(12).plusMinutes(30);

    /** Stores two fasts, opens the fast history from the eat card and waits for its three rows. */
    private RecyclerView openHistoryOfTwoFasts() {
        FastHistoryViewModel store = new FastHistoryViewModel(app);
        // The id is null, so the database assigns one.
        store.add(new Fast(null, OLD_START, OLD_END));
        store.add(new Fast(null, NEW_START, NEW_END));
        awaitItems(store, list -> list.size() == 2);
        launch();
        click(dashboard(), R.id.tc_eat, R.id.btn_tracker_card_history);
        FastHistoryFragment history = screen();
        RecyclerView list = history.binding.historyList;
        // Two stored fasts give three rows: each fast plus the eating gap between them.
        await(() -> list.getChildCount() == 3);
        return list;
    }

    private static View row(RecyclerView list, int position) {
        // This gives null, and so a NullPointerException, for a row that is not laid out.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void historyListsFastsAndTheEatingBetweenThemNewestFirst() {
        RecyclerView list = openHistoryOfTwoFasts();
        String fast = app.getString(R.string.card_fast_header);
        String eat = app.getString(R.string.card_eat_header);
        // Durations are shown as H:MM:SS, newest first: 12:30:00, then the 8-hour gap, then
        // 16:00:00.
        String[][] expected = {
                {fast, MainFragment.dateTimeFormatter.format(NEW_START), "12:30:00"},
                {eat, MainFragment.dateTimeFormatter.format(OLD_END), "8:00:00"},
                {fast, MainFragment.dateTimeFormatter.format(OLD_START), "16:00:00"}};
        for (int i = 0; i < expected.length; i++) {
            View row = row(list, i);
            assertEquals(expected[i][0], row.findViewById(R.id.icon).getContentDescription().toString());
            assertEquals(expected[i][1], text(row, R.id.started_at));
            assertEquals(expected[i][2], text(row, R.id.duration));
        }
    }

    @Test
    public void onlyFastRowsCanBeSelectedAndTheirIconsAnswer() {
        RecyclerView list = openHistoryOfTwoFasts();
        SwipeAdapter<?> adapter = (SwipeAdapter<?>) list.getAdapter();
        // Position 1 is the eating row. Selecting it is refused and selectedPosition stays null.
        adapter.setSelectedPosition(1);
        idle();
        assertNull(adapter.selectedPosition);
        adapter.setSelectedPosition(0);
        idle();
        assertEquals(Integer.valueOf(0), adapter.selectedPosition);
        View menu = row(list, 0).findViewById(R.id.ll_menu);
        assertEquals(View.VISIBLE, menu.getVisibility());
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.ll_menu).getVisibility());

        // In this history the delete icon only shows "Coming soon!" and removes nothing.
        menu.findViewById(R.id.iv_delete).performClick();
        idle();
        assertTrue(shows("Coming soon!"));
        menu.findViewById(R.id.iv_edit).performClick();
        idle();
        // The edit icon shows an "Edited" message with an "Undo" action.
        assertTrue(shows("Edited"));
        assertTrue(shows("Undo"));
    }

    private boolean shows(String text) {
        return contains(activity.getWindow().getDecorView(), text);
    }

    private static boolean contains(View view, String text) {
        // contentEquals needs the whole text to match exactly, so a longer label that contains the
        // text does not count.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (contains(group.getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
