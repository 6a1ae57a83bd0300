/*
 * Checks each store through its history view model: rows go in through the repository, come back
 * newest first from awaitItems, and deletion removes them. keepsListsAndDeletes runs the same
 * insert-two, check-order, delete-one sequence for every entity. A key function picks one field of
 * each entity to compare by. The last three tests cover merging rules: water records of the same
 * date are summed into one row, and food or exercise saved again at the same time replaces the
 * earlier row.
 */
package com.cyvatia.mylife;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;
import java.util.function.Function;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import app.data.fast.Fast;
import app.data.food.Food;
import app.data.verse.VerseEntry;
import app.data.water.WaterRecord;
import app.exercise.db.Exercise;
import app.health.store.Health;
import app.history.BaseHistoryViewModel;
import app.history.eshetchayil.EshetChayilHistoryViewModel;
import app.history.exercise.ExerciseHistoryViewModel;
import app.history.fast.FastHistoryViewModel;
import app.history.food.FoodHistoryViewModel;
import app.history.health.HealthViewModel;
import app.history.water.WaterViewModel;

/** Each store keeps what is inserted, lists it newest first and deletes it. */
public class StorageTest extends AppTest {

    /**
     * Fixed times keep the ordering fixed: MORNING is 08:30 and EVENING is 11 hours later, at
     * 19:30 on the same day.
     */
    private static final LocalDateTime MORNING = LocalDateTime.of(2026, 3, 2, 8, 30);
    private static final LocalDateTime EVENING = MORNING.plusHours(11);
    private final Application app = RuntimeEnvironment.getApplication();

    /** Inserts older and newer, expects [newer, older], deletes newer and expects [older]. */
    private static <T> void keepsListsAndDeletes(BaseHistoryViewModel<T> viewModel, T older, T newer, Function<T, Object> key) {
        viewModel.getRepository().insert(older);
        viewModel.getRepository().insert(newer);
        // Waits until both inserts have reached the list, since insert gives no completion to wait
        // on.
        List<T> rows = awaitItems(viewModel, list -> list.size() == 2);
        // Rows are compared by the key field alone, so fields the store fills in itself do not
        // take part.
        assertEquals(key.apply(newer), key.apply(rows.get(0)));
        assertEquals(key.apply(older), key.apply(rows.get(1)));
        // Deletes the row read back from the store, not the local object, so the store gets the
        // instance it produced.
        viewModel.getRepository().delete(rows.get(0));
        rows = awaitItems(viewModel, list -> list.size() == 1);
        assertEquals(key.apply(older), key.apply(rows.get(0)));
    }

    @Test
    public void fastStore() {
        keepsListsAndDeletes(new FastHistoryViewModel(app), new Fast(null, MORNING, EVENING),
                new Fast(null, EVENING.plusHours(2), EVENING.plusHours(18)), fast -> fast.startTime);
    }

    @Test
    public void foodStore() {
        keepsListsAndDeletes(new FoodHistoryViewModel(app), new Food(MORNING, "oats"), new Food(EVENING, "soup"), food -> food.food);
    }

    @Test
    public void exerciseStore() {
        keepsListsAndDeletes(new ExerciseHistoryViewModel(app), new Exercise(MORNING, "run", 30, 3.5f),
                new Exercise(EVENING, "walk", 45, 2f), exercise -> exercise.type);
    }

    @Test
    public void healthStore() {
        keepsListsAndDeletes(new HealthViewModel(app), new Health(null, MORNING, "tired"), new Health(null, EVENING, "rested"),
                health -> health.health);
    }

    @Test
    public void verseStore() {
        keepsListsAndDeletes(new EshetChayilHistoryViewModel(app), new VerseEntry(MORNING, 0, 5, "Who c", "first"),
                new VerseEntry(EVENING, 10, 20, "virtuous w", "second"), verse -> verse.reason);
    }

    @Test
    public void waterStore() {
        keepsListsAndDeletes(new WaterViewModel(app), new WaterRecord(LocalDate.of(2026, 3, 1), 16),
                new WaterRecord(LocalDate.of(2026, 3, 2), 8), water -> water.date);
    }

    @Test
    public void waterAddsAmountsOfOneDay() {
        WaterViewModel viewModel = new WaterViewModel(app);
        viewModel.getRepository().insert(new WaterRecord(LocalDate.of(2026, 3, 2), 8));
        // Waits for the first row before the second insert, so the second insert meets an existing
        // row for that date.
        awaitItems(viewModel, list -> list.size() == 1);
        viewModel.getRepository().insert(new WaterRecord(LocalDate.of(2026, 3, 2), 16));
        // Waits until the single row no longer shows 8; the merge gives 8 + 16 = 24 in one row,
        // not a second row.
        List<WaterRecord> rows = awaitItems(viewModel, list -> list.get(0).ounces != 8);
        assertEquals(List.of(new WaterRecord(LocalDate.of(2026, 3, 2), 24)), rows);
    }

    @Test
    public void foodSavedAgainAtTheSameTimeReplacesIt() {
        FoodHistoryViewModel viewModel = new FoodHistoryViewModel(app);
        viewModel.getRepository().insert(new Food(MORNING, "oats"));
        awaitItems(viewModel, list -> list.size() == 1);
        viewModel.getRepository().insert(new Food(MORNING, "eggs"));
        // Saving at the same MORNING time leaves one row, holding "eggs" instead of "oats".
        assertEquals(List.of(new Food(MORNING, "eggs")), awaitItems(viewModel, list -> !list.get(0).food.equals("oats")));
    }

    @Test
    public void exerciseSavedAgainAtTheSameTimeReplacesIt() {
        ExerciseHistoryViewModel viewModel = new ExerciseHistoryViewModel(app);
        viewModel.getRepository().insert(new Exercise(MORNING, "run", 30, 3.5f));
        awaitItems(viewModel, list -> list.size() == 1);
        viewModel.getRepository().insert(new Exercise(MORNING, "swim", 40, 1f));
        // The replacing exercise's other fields (40 minutes, 1f) are taken over as well, not just
        // its type.
        assertEquals(List.of(new Exercise(MORNING, "swim", 40, 1f)),
                awaitItems(viewModel, list -> !list.get(0).type.equals("run")));
    }
}
