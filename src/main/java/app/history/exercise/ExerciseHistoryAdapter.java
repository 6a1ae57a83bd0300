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

import app.common.core.databinding.ExerciseRowBinding;

import i.k.c.g_2;

import java.util.List;

import unnamed.ItemDayClickListener;

/**
 * Shows exercise rows. Each row has a sliding panel with edit and delete buttons.
 */
public final class ExerciseHistoryAdapter extends SwipeAdapter<Exercise> {
    public final NavController navController;
    public final ExerciseHistoryViewModel viewModel;

    /**
     * Keeps the view model and nav controller so that the row's button listeners can reach them.
     */
    public static final class ExerciseViewHolder extends SwipeAdapter.SwipeViewHolder {
        public final ExerciseRowBinding binding;
        public final NavController navController;
        public final Context parentContext;
        public final ExerciseHistoryViewModel viewModel;

        @Override
        public void bindContent(Object data, boolean isSelected) {
            final Exercise exercise = (Exercise) data;
            g_2.e(exercise, "data");
            TextView textView = binding.tvExerciseDateTime;
            g_2.d(textView, "binding.tvExerciseDateTime");
            textView.setText(MainFragment.dateFormatter.format(exercise.dateTime));
            TextView textView2 = binding.tvExerciseType;
            g_2.d(textView2, "binding.tvExerciseType");
            textView2.setText(exercise.type);
            TextView textView3 = binding.tvExerciseMinutes;
            g_2.d(textView3, "binding.tvExerciseMinutes");
            // Minutes and miles are shown as plain String.valueOf values, with no unit or
            // rounding.
            textView3.setText(String.valueOf(exercise.minutes));
            TextView textView4 = binding.tvExerciseMiles;
            g_2.d(textView4, "binding.tvExerciseMiles");
            textView4.setText(String.valueOf(exercise.miles));
            ExerciseRowBinding exerciseRowBinding = binding;
            // A selected row takes the primary color; every other row is white.
            exerciseRowBinding.setRowColor(parentContext.getColor(isSelected ? R.color.colorPrimary : android.R.color.white));
            // The listeners are rebuilt on each bind so they capture the exercise now in this row.
            // The first argument tells edit (0) and delete (1) apart.
            binding.llSlide.btnEdit.setOnClickListener(new ItemDayClickListener(0, this, exercise));
            binding.llSlide.btnDelete.setOnClickListener(new ItemDayClickListener(1, this, exercise));
        }

        public ExerciseViewHolder(ExerciseRowBinding binding, ExerciseHistoryViewModel viewModel, Context parentContext, NavController navController) {
            // The base holder receives both the row root and the sliding panel.
            super(binding.d, binding.llSlide);
            g_2.e(binding, "binding");
            g_2.e(viewModel, "exerciseHistoryViewModel");
            g_2.e(parentContext, "parentContext");
            g_2.e(navController, "navController");
            this.binding = binding;
            this.viewModel = viewModel;
            this.parentContext = parentContext;
            this.navController = navController;
        }
    }


    @Override
    public RecyclerView.b0 e(ViewGroup parent, int viewType) {
        g_2.e(parent, "parent");
        ExerciseRowBinding inflate = ExerciseRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        g_2.d(inflate, "ExerciseRowBinding.infla\u2026.context), parent, false)");
        ExerciseHistoryViewModel exerciseHistoryViewModel = viewModel;
        Context context = parent.getContext();
        g_2.d(context, "parent.context");
        return new ExerciseViewHolder(inflate, exerciseHistoryViewModel, context, navController);
    }

    public ExerciseHistoryAdapter(ExerciseHistoryViewModel exerciseHistoryViewModel, NavController navController) {
        g_2.e(exerciseHistoryViewModel, "exerciseHistoryViewModel");
        g_2.e(navController, "navController");
        this.viewModel = exerciseHistoryViewModel;
        this.navController = navController;
    }

    @Override
    public void updateItems(List<Exercise> data, Integer i) {
        g_2.e(data, "data");
        setItems(data);
        selectedPosition = null;
        a_4.b();
    }
}
