/*
 * Drives the exercise and food trackers end to end. Rows are inserted through a history view model
 * before launch, and the test waits until the stored list has the expected size. After that, the
 * dashboard card buttons open the add forms or the histories. A swipe is simulated by setting the
 * adapter's selected position, which shows the row menu with its edit and delete icons. Stored
 * lists and history rows come back newest first, so index 0 is always the latest dateTime.
 */
package com.cyvatia.mylife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvatia.mylife.history.exercise.ExerciseHistoryFragment;
import com.cyvatia.mylife.history.food.FoodHistoryFragment;

import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import app.data.food.Food;
import app.databinding.SlideBinding;
import app.exercise.db.Exercise;
import app.history.BaseHistoryFragment;
import app.history.exercise.ExerciseHistoryAdapter.ExerciseViewHolder;
import app.history.exercise.ExerciseHistoryViewModel;
import app.history.food.FoodHistoryAdapter.FoodRowViewHolder;
import app.history.food.FoodHistoryViewModel;

/** Exercise and food: add from the dashboard, list in their histories, edit and delete from there. */
public class ExerciseFoodTest extends AppTest {

    /**
     * The two fixed times fall on the same day, 08:30 and 19:30. That makes EVENING the newest and
     * therefore index 0 in every history.
     */
    private static final LocalDateTime MORNING = LocalDateTime.of(2026, 3, 2, 8, 30);
    private static final LocalDateTime EVENING = MORNING.plusHours(11);
    private final Application app = RuntimeEnvironment.getApplication();

    /** Stores the rows before the app starts and waits until they are there. */
    private void storeExercises(Exercise... exercises) {
        // This view model is separate from the one the app creates, but it writes to the same
        // database. Waiting for the item count makes sure every insert has landed before launch.
        ExerciseHistoryViewModel viewModel = new ExerciseHistoryViewModel(app);
        for (Exercise exercise : exercises) viewModel.getRepository().insert(exercise);
        awaitItems(viewModel, list -> list.size() == exercises.length);
    }

    private void storeFoods(Food... foods) {
        FoodHistoryViewModel viewModel = new FoodHistoryViewModel(app);
        for (Food food : foods) viewModel.getRepository().insert(food);
        awaitItems(viewModel, list -> list.size() == foods.length);
    }

    /** Clicks a button of a dashboard card. */
    private void clickCard(int cardId, int buttonId) {
        View card = ((MainFragment) screen()).getView().findViewById(cardId);
        card.findViewById(buttonId).performClick();
        // Idling runs the navigation that the click posted, so screen() then returns the new
        // destination.
        idle();
    }

    /** The history screen's stored items once the condition holds. */
    @SuppressWarnings("unchecked")
    private <T> List<T> historyItems(java.util.function.Predicate<List<T>> condition) {
        // Inferred from the caller's type, so this throws ClassCastException when a non-history
        // screen is showing.
        BaseHistoryFragment<T, ?, ?> history = screen();
        return awaitItems(history.getHistoryViewModel(), condition);
    }

    /** The bound row at a position of the history list shown now. */
    @SuppressWarnings("unchecked")
    private <H extends RecyclerView.ViewHolder> H row(int position) {
        RecyclerView list = ((BaseHistoryFragment<?, ?, ?>) screen()).binding.historyList;
        // The adapter only gets its items once the view model's LiveData delivers them, which
        // happens on the looper.
        await(() -> list.getAdapter().getItemCount() > position);
        // Without an explicit measure and layout at 1080x1920, the RecyclerView in the test has no
        // bound children, and findViewHolderForAdapterPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return (H) list.findViewHolderForAdapterPosition(position);
    }

    private int shownRows() {
        return ((BaseHistoryFragment<?, ?, ?>) screen()).getAdapter().getItemCount();
    }

    /** Swipes a row (selects it as BaseHistoryFragment's ItemTouchHelper does) and returns its menu. */
    private SlideBinding swipe(int position) {
        ((BaseHistoryFragment<?, ?, ?>) screen()).getAdapter().setSelectedPosition(position);
        idle();
        RecyclerView.ViewHolder holder = row(position);
        // Only exercise and food rows are expected here; any other holder type fails the cast.
        return holder instanceof ExerciseViewHolder ? ((ExerciseViewHolder) holder).binding.rowMenu
                : ((FoodRowViewHolder) holder).binding.rowMenu;
    }

    private static String text(TextView view) {
        return String.valueOf(view.getText());
    }

    @Test
    public void addExerciseAndFoodFromTheDashboardAndFindThemInTheirHistories() {
        storeExercises(new Exercise(MORNING, "walk", 20, 1f));
        storeFoods(new Food(MORNING, "oats"));
        launch();

        // Stored times lose precision below a millisecond, so the lower bound is rounded down the
        // same way; otherwise a correct time could compare as earlier than before.
        LocalDateTime before = LocalDateTime.now().truncatedTo(ChronoUnit.MILLIS);
        clickCard(R.id.tc_exercise, R.id.btn_tracker_card_primary_action);
        AddExerciseFragment addExercise = screen();
        addExercise.binding.whatEditText.setText("run");
        addExercise.binding.timeEditText.setText("30");
        addExercise.binding.distanceEditText.setText("3.5");
        addExercise.binding.submitButton.performClick();
        assertTrue(screen() instanceof MainFragment);
        clickCard(R.id.tc_exercise, R.id.btn_tracker_card_history);
        assertTrue(screen() instanceof ExerciseHistoryFragment);
        // Newest first means the row just added is at 0, ahead of the MORNING walk.
        List<Exercise> exercises = historyItems(list -> list.size() == 2);
        LocalDateTime after = LocalDateTime.now();
        Exercise added = exercises.get(0);
        // The add form stamps the current time, so only the other fields are fixed; the time is
        // range-checked on the next line.
        assertEquals(new Exercise(added.dateTime, "run", 30, 3.5f), added);
        assertTrue(!added.dateTime.isBefore(before) && !added.dateTime.isAfter(after));
        assertEquals(new Exercise(MORNING, "walk", 20, 1f), exercises.get(1));
        ExerciseViewHolder newest = row(0);
        assertEquals(MainFragment.dateFormatter.format(added.dateTime), text(newest.binding.dateTimeView));
        assertEquals("run", text(newest.binding.typeView));
        assertEquals("30", text(newest.binding.minutesView));
        // Distance 3.5f shows without trailing zeros, while a whole value shows as "1.0", as in
        // the edit test.
        assertEquals("3.5", text(newest.binding.milesView));
        assertEquals("walk", text(((ExerciseViewHolder) row(1)).binding.typeView));

        // navigateUp returns to the dashboard so the food card can be clicked.
        nav().navigateUp();
        before = LocalDateTime.now().truncatedTo(ChronoUnit.MILLIS);
        clickCard(R.id.tc_food, R.id.btn_tracker_card_primary_action);
        AddFoodFragment addFood = screen();
        addFood.binding.nameEditText.setText("soup");
        addFood.binding.submitButton.performClick();
        assertTrue(screen() instanceof MainFragment);
        clickCard(R.id.tc_food, R.id.btn_tracker_card_history);
        assertTrue(screen() instanceof FoodHistoryFragment);
        List<Food> foods = historyItems(list -> list.size() == 2);
        after = LocalDateTime.now();
        Food food = foods.get(0);
        assertEquals(new Food(food.dateTime, "soup"), food);
        assertTrue(!food.dateTime.isBefore(before) && !food.dateTime.isAfter(after));
        assertEquals(new Food(MORNING, "oats"), foods.get(1));
        FoodRowViewHolder newestFood = row(0);
        assertEquals(MainFragment.dateFormatter.format(food.dateTime), text(newestFood.binding.dateTimeText));
        assertEquals("soup", text(newestFood.binding.foodText));
        assertEquals("oats", text(((FoodRowViewHolder) row(1)).binding.foodText));
    }

    @Test
    public void editAnExerciseAndAFoodFromTheirHistories() {
        storeExercises(new Exercise(MORNING, "walk", 20, 1f), new Exercise(EVENING, "run", 30, 3.5f));
        storeFoods(new Food(MORNING, "oats"), new Food(EVENING, "soup"));
        launch();

        clickCard(R.id.tc_exercise, R.id.btn_tracker_card_history);
        // Position 1 is the MORNING walk, since EVENING's run is listed first.
        swipe(1).ivEdit.performClick();
        AddExerciseFragment editExercise = screen();
        // The edit form fills its fields from the stored row in the background, so the test waits
        // before reading them.
        await(() -> text(editExercise.binding.whatEditText).equals("walk"));
        assertEquals("20", text(editExercise.binding.timeEditText));
        assertEquals("1.0", text(editExercise.binding.distanceEditText));
        editExercise.binding.whatEditText.setText("swim");
        editExercise.binding.timeEditText.setText("45");
        editExercise.binding.submitButton.performClick();
        assertTrue(screen() instanceof ExerciseHistoryFragment);
        // The edit keeps the row's MORNING time and its 1f distance, so the row stays second.
        assertEquals(List.of(new Exercise(EVENING, "run", 30, 3.5f), new Exercise(MORNING, "swim", 45, 1f)),
                this.<Exercise>historyItems(list -> list.size() == 2 && list.get(1).type.equals("swim")));
        await(() -> text(((ExerciseViewHolder) row(1)).binding.typeView).equals("swim"));

        nav().navigateUp();
        clickCard(R.id.tc_food, R.id.btn_tracker_card_history);
        // Position 0 of the food history is the EVENING soup.
        swipe(0).ivEdit.performClick();
        AddFoodFragment editFood = screen();
        await(() -> text(editFood.binding.nameEditText).equals("soup"));
        editFood.binding.nameEditText.setText("eggs");
        editFood.binding.submitButton.performClick();
        assertTrue(screen() instanceof FoodHistoryFragment);
        assertEquals(List.of(new Food(EVENING, "eggs"), new Food(MORNING, "oats")),
                this.<Food>historyItems(list -> list.size() == 2 && list.get(0).food.equals("eggs")));
        await(() -> text(((FoodRowViewHolder) row(0)).binding.foodText).equals("eggs"));
    }

    /**
     * A duration of "30.5" is refused and the form stays open. Once it is corrected to "30",
     * submitting returns to the dashboard and exactly one exercise is stored.
     */
    @Test
    public void exerciseFormKeepsADecimalDurationFromBeingSaved() {
        launch();
        clickCard(R.id.tc_exercise, R.id.btn_tracker_card_primary_action);
        AddExerciseFragment form = screen();
        form.binding.distanceEditText.setText("1");
        form.binding.timeEditText.setText("30.5");
        form.binding.submitButton.performClick();
        assertTrue(screen() instanceof AddExerciseFragment);
        form.binding.timeEditText.setText("30");
        form.binding.submitButton.performClick();
        assertTrue(screen() instanceof MainFragment);
        assertEquals(1, awaitItems(new ExerciseHistoryViewModel(app), list -> !list.isEmpty()).size());
    }

    @Test
    public void deleteAnExerciseAndAFoodFromTheirHistories() {
        storeExercises(new Exercise(MORNING, "walk", 20, 1f), new Exercise(EVENING, "run", 30, 3.5f));
        storeFoods(new Food(MORNING, "oats"), new Food(EVENING, "soup"));
        launch();

        clickCard(R.id.tc_exercise, R.id.btn_tracker_card_history);
        // Deleting position 0 removes the EVENING run and leaves the walk.
        swipe(0).ivDelete.performClick();
        assertEquals(List.of(new Exercise(MORNING, "walk", 20, 1f)), historyItems(list -> list.size() == 1));
        assertTrue(screen() instanceof ExerciseHistoryFragment);
        // The stored list updates before the adapter does, so the shown count is awaited
        // separately.
        await(() -> shownRows() == 1);
        assertEquals("walk", text(((ExerciseViewHolder) row(0)).binding.typeView));

        nav().navigateUp();
        clickCard(R.id.tc_food, R.id.btn_tracker_card_history);
        // Position 1 is the MORNING oats, so the soup is left.
        swipe(1).ivDelete.performClick();
        assertEquals(List.of(new Food(EVENING, "soup")), historyItems(list -> list.size() == 1));
        assertTrue(screen() instanceof FoodHistoryFragment);
        await(() -> shownRows() == 1);
        assertEquals("soup", text(((FoodRowViewHolder) row(0)).binding.foodText));
    }
}
