/*
 * Tests the health tracker: the form's chips and typed tag, the history list, and its edit and
 * delete icons. Rows are either submitted through the form or added through a separate
 * HealthViewModel before launch. The test then waits for the stored list or the laid-out history
 * rows to reach the expected count. One submit stores one row per checked chip plus one for a
 * typed tag, all at the same time. Rows are compared as "date|time|tag" strings built with the
 * dashboard's formatters.
 */
package com.cyvatia.mylife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import app.databinding.EatRowBinding;
import app.databinding.ExerciseRowBinding;
import app.databinding.FastRowBinding;
import app.databinding.FoodRowBinding;
import app.databinding.HealthRowBinding;
import app.databinding.WaterRowBinding;
import app.health.store.Health;
import app.history.health.HealthViewModel;

import com.cyvatia.mylife.history.health.HealthHistoryFragment;

/** Health: log tags from the dashboard, see them in the history, edit and delete rows. */
public class HealthTest extends AppTest {

    private static final LocalDateTime MORNING = LocalDateTime.of(2026, 3, 2, 8, 30);
    private static final LocalDateTime EVENING = MORNING.plusHours(11);

    /** Clicks a button of the dashboard's health card. */
    private void clickHealthCard(int button) {
        View card = ((MainFragment) screen()).getView().findViewById(R.id.tc_health);
        card.findViewById(button).performClick();
        idle();
    }

    /** The health form's chips, once the stored tags have been read. */
    private List<CheckBox> chips(int atLeast) {
        HealthFragment form = screen();
        ViewGroup layout = HealthFragment.getBinding(form).chipsLayout;
        // Chips are added once the stored tags have been read, so the test waits for at least the
        // expected number. With an empty store that is the five preset chips.
        await(() -> layout.getChildCount() >= atLeast);
        List<CheckBox> chips = new ArrayList<>();
        for (int i = 0; i < layout.getChildCount(); i++) chips.add((CheckBox) layout.getChildAt(i));
        return chips;
    }

    /** On the health form: checks the chip shown as {@code chip} (if not null), types {@code typed} and submits. */
    private void submit(String chip, String typed) {
        HealthFragment form = screen();
        boolean found = false;
        for (CheckBox box : chips(5)) {
            if (box.getText().toString().equals(chip)) {
                box.setChecked(true);
                found = true;
            }
        }
        // A null chip means only the typed text is submitted; a named chip that is absent fails
        // the test.
        assertTrue("no chip " + chip, chip == null || found);
        HealthFragment.getBinding(form).healthEditText.setText(typed);
        HealthFragment.getBinding(form).submitButton.performClick();
        idle();
    }

    /** The history rows as "date|time|tag", once there are {@code count} of them. */
    private List<String> historyRows(int count) {
        RecyclerView list = ((HealthHistoryFragment) screen()).binding.historyList;
        // The count must match in the adapter and in the laid-out children, because the rows are
        // read by child index below.
        await(() -> list.getAdapter().getItemCount() == count && list.getChildCount() == count);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Child order follows adapter order here because all rows fit on the screen.
            View row = list.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.tv_health_date)).getText() + "|"
                    + ((TextView) row.findViewById(R.id.tv_health_time)).getText() + "|"
                    + ((TextView) row.findViewById(R.id.tv_health_health)).getText());
        }
        return rows;
    }

    private static String row(LocalDateTime time, String tag) {
        return MainFragment.dateFormatter.format(time) + "|" + MainFragment.timeFormatter.format(time) + "|" + tag;
    }

    /** Stores rows before the app starts, and opens the health history. */
    private void openHistoryWith(Health... rows) {
        HealthViewModel store = new HealthViewModel(RuntimeEnvironment.getApplication());
        for (Health health : rows) store.add(health);
        // Waiting for the count makes sure the rows are stored before launch reads them.
        awaitItems(store, list -> list.size() == rows.length);
        launch();
        clickHealthCard(R.id.btn_tracker_card_history);
    }

    /** The stored rows once the condition holds. */
    private static List<Health> stored(Predicate<List<Health>> condition) {
        return awaitItems(new HealthViewModel(RuntimeEnvironment.getApplication()), condition);
    }

    @Test
    public void loggedChipAndTypedTagAreBothInTheHistory() {
        launch();
        LocalDateTime before = LocalDateTime.now();
        clickHealthCard(R.id.btn_tracker_card_primary_action);
        // The checked "Tired" chip stores the lowercase tag "tired", and the typed "knee" becomes
        // a second row with the same time.
        submit("Tired", "knee");
        assertTrue(screen() instanceof MainFragment);

        List<Health> rows = stored(list -> list.size() == 2);
        LocalDateTime time = rows.get(0).dateTime;
        assertEquals(time, rows.get(1).dateTime);
        // The one-second margin allows a stored time slightly earlier than before.
        assertTrue(!time.isBefore(before.minusSeconds(1)) && !time.isAfter(LocalDateTime.now()));

        clickHealthCard(R.id.btn_tracker_card_history);
        List<String> history = historyRows(2);
        assertTrue(history.toString(), history.contains(row(time, "tired")));
        assertTrue(history.toString(), history.contains(row(time, "knee")));
    }

    @Test
    public void nextVisitShowsTheTypedTagAsAChipInLengthThenNameOrder() {
        launch();
        clickHealthCard(R.id.btn_tracker_card_primary_action);
        submit("Tired", "knee");
        stored(list -> list.size() == 2);

        clickHealthCard(R.id.btn_tracker_card_primary_action);
        List<String> shown = new ArrayList<>();
        List<Object> tags = new ArrayList<>();
        for (CheckBox chip : chips(6)) {
            shown.add(chip.getText().toString());
            tags.add(chip.getTag());
        }
        // "tired" is both stored and preset and shows once; "knee" and "sick" tie on length, as do "headache" and "stressed".
        assertEquals(List.of("Knee", "Sick", "Tired", "Rested", "Headache", "Stressed"), shown);
        // Each chip's tag keeps the stored lowercase text, while its label is capitalized.
        assertEquals(List.of("knee", "sick", "tired", "rested", "headache", "stressed"), tags);
    }

    @Test
    public void tagStoredWhileTheFormIsOpenAddsOneChip() {
        launch();
        clickHealthCard(R.id.btn_tracker_card_primary_action);
        chips(5);
        HealthFragment form = screen();
        // The form watches the stored tags, so a tag added through its own view model while it is
        // open brings in a sixth chip.
        form.viewModel.getValue().add(new Health(null, MORNING, "knee"));
        await(() -> HealthFragment.getBinding(form).chipsLayout.getChildCount() != 5);
        assertEquals(6, chips(6).size());
    }

    /** Each history row draws before its adapter has given it a colour. */
    @Test
    public void rowsDrawBeforeTheirColourIsSet() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        for (ViewDataBinding row : new ViewDataBinding[] {HealthRowBinding.inflate(inflater, null, false),
                FoodRowBinding.inflate(inflater, null, false), ExerciseRowBinding.inflate(inflater, null, false),
                WaterRowBinding.inflate(inflater, null, false), FastRowBinding.inflate(inflater, null, false),
                EatRowBinding.inflate(inflater, null, false)}) {
            // Bindings run with no row data set, so this checks the layouts' default backgrounds
            // are plain colours.
            row.executePendingBindings();
            assertTrue(row.getRoot().getBackground() instanceof ColorDrawable);
        }
    }

    @Test
    public void deleteIconDeletesTheRow() {
        openHistoryWith(new Health(null, MORNING, "tired"), new Health(null, EVENING, "rested"));
        // EVENING's "rested" is listed first, because rows are newest first.
        assertEquals(List.of(row(EVENING, "rested"), row(MORNING, "tired")), historyRows(2));

        HealthHistoryFragment history = screen();
        // Selecting position 0 shows its menu, so the delete icon applies to "rested".
        history.getAdapter().setSelectedPosition(0);
        idle();
        history.binding.historyList.getChildAt(0).findViewById(R.id.iv_delete).performClick();

        assertEquals(List.of(row(MORNING, "tired")), historyRows(1));
        assertEquals("tired", stored(list -> list.size() == 1).get(0).health);
    }

    @Test
    public void editIconOpensTheFormAtThatRowsTime() {
        openHistoryWith(new Health(null, MORNING, "tired"), new Health(null, EVENING, "rested"));
        historyRows(2);
        HealthHistoryFragment history = screen();
        // Position 1 is MORNING's "tired", and its edit icon opens the form with that row's time
        // as the date argument.
        history.getAdapter().setSelectedPosition(1);
        idle();
        history.binding.historyList.getChildAt(1).findViewById(R.id.iv_edit).performClick();

        HealthFragment form = screen();
        assertEquals(MORNING, form.navArgs.getValue().date);
        // What the form saves goes to that time, and submitting returns to the history.
        submit(null, "sick");
        assertTrue(screen() instanceof HealthHistoryFragment);
        // The typed "sick" is stored at MORNING next to the two existing rows, which makes three.
        assertTrue(historyRows(3).contains(row(MORNING, "sick")));
        assertTrue(stored(list -> list.size() == 3).stream().anyMatch(h -> h.health.equals("sick") && h.dateTime.equals(MORNING)));
    }

    @Test
    public void blankTypedTagWithNoChipCheckedStoresNothing() {
        launch();
        clickHealthCard(R.id.btn_tracker_card_primary_action);
        // Spaces alone count as no tag, so nothing is stored and the form still returns to the
        // dashboard.
        submit(null, "   ");
        assertTrue(screen() instanceof MainFragment);

        // A real tag logged afterwards is then the only row.
        clickHealthCard(R.id.btn_tracker_card_primary_action);
        submit(null, "knee");
        List<Health> rows = stored(list -> !list.isEmpty());
        assertEquals(1, rows.size());
        assertEquals("knee", rows.get(0).health);
    }
}
