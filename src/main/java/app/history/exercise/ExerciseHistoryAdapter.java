/*
 * A SwipeAdapter that shows exercise rows. onCreateViewHolder inflates an ExerciseRowBinding and
 * passes it, together with the adapter's view model, the parent's context and the nav controller,
 * to a new ExerciseViewHolder. bindContent fills the date, type, minutes and miles, colours the
 * row by its selection state, and attaches click listeners to the edit and delete icons.
 * updateItems replaces the list, drops any selection and rebinds every row.
 */
package app.history.exercise;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import app.history.SwipeAdapter;

import app.exercise.db.Exercise;

import com.cyvatia.mylife.MainFragment;
import com.cyvatia.mylife.R;

import app.databinding.ExerciseRowBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import unnamed.ExerciseRowClickListener;

public final class ExerciseHistoryAdapter extends SwipeAdapter<Exercise> {
    /**
     * Passed to every view holder; the row click listeners reach it through the holder.
     */
    public final NavController navController;
    /**
     * Passed to every view holder alongside the nav controller.
     */
    public final ExerciseHistoryViewModel viewModel;

    /**
     * Holds one row's binding plus the objects its edit and delete listeners use; the row menu is
     * handed to the base holder.
     */
    public static final class ExerciseViewHolder extends SwipeAdapter.SwipeViewHolder {
        public final ExerciseRowBinding binding;
        public final NavController navController;
        public final Context parentContext;
        public final ExerciseHistoryViewModel viewModel;

        @Override
        public void bindContent(Object data, boolean isSelected) {
            // The cast happens before the null check, so a non-Exercise value fails with
            // ClassCastException rather than the null check.
            final Exercise exercise = (Exercise) data;
            Intrinsics.checkNotNullParameter(exercise, "data");
            TextView textView = binding.dateTimeView;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.dateTimeView");
            // The date-time is rendered with the shared formatter from MainFragment.
            textView.setText(MainFragment.dateFormatter.format(exercise.dateTime));
            TextView textView2 = binding.typeView;
            Intrinsics.checkNotNullExpressionValue(textView2, "binding.typeView");
            textView2.setText(exercise.type);
            TextView textView3 = binding.minutesView;
            Intrinsics.checkNotNullExpressionValue(textView3, "binding.minutesView");
            textView3.setText(String.valueOf(exercise.minutes));
            TextView textView4 = binding.milesView;
            Intrinsics.checkNotNullExpressionValue(textView4, "binding.milesView");
            textView4.setText(String.valueOf(exercise.miles));
            ExerciseRowBinding exerciseRowBinding = binding;
            // The selected row is tinted colorPrimary, the same colour as the swipe background;
            // other rows are white.
            exerciseRowBinding.setBackgroundColor(parentContext.getColor(isSelected ? R.color.colorPrimary : android.R.color.white));
            // Listeners are rebuilt on every bind, so a recycled holder acts on the exercise it
            // currently shows; code 0 goes to the edit icon and 1 to the delete icon.
            binding.rowMenu.ivEdit.setOnClickListener(new ExerciseRowClickListener(0, this, exercise));
            binding.rowMenu.ivDelete.setOnClickListener(new ExerciseRowClickListener(1, this, exercise));
        }

        public ExerciseViewHolder(ExerciseRowBinding binding, ExerciseHistoryViewModel viewModel, Context parentContext, NavController navController) {
            super(binding.getRoot(), binding.rowMenu);
            Intrinsics.checkNotNullParameter(binding, "binding");
            Intrinsics.checkNotNullParameter(viewModel, "exerciseHistoryViewModel");
            Intrinsics.checkNotNullParameter(parentContext, "parentContext");
            Intrinsics.checkNotNullParameter(navController, "navController");
            this.binding = binding;
            this.viewModel = viewModel;
            this.parentContext = parentContext;
            this.navController = navController;
        }
    }


    @Override
    public SwipeAdapter.SwipeViewHolder<Exercise> onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ExerciseRowBinding inflate = ExerciseRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "ExerciseRowBinding.infla\u2026.context), parent, false)");
        ExerciseHistoryViewModel exerciseHistoryViewModel = viewModel;
        // Uses the parent's context, which the holder later uses to resolve row colours.
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        return new ExerciseViewHolder(inflate, exerciseHistoryViewModel, context, navController);
    }

    public ExerciseHistoryAdapter(ExerciseHistoryViewModel exerciseHistoryViewModel, NavController navController) {
        Intrinsics.checkNotNullParameter(exerciseHistoryViewModel, "exerciseHistoryViewModel");
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.viewModel = exerciseHistoryViewModel;
        this.navController = navController;
    }

    @Override
    public void updateItems(List<? extends Exercise> data, Integer position) {
        Intrinsics.checkNotNullParameter(data, "data");
        setItems(data);
        selectedPosition = null;
        // A full refresh, so every visible row is bound again with its new data and cleared
        // selection.
        notifyDataSetChanged();
    }
}
