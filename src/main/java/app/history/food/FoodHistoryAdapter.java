package app.history.food;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import app.data.food.Food;
import app.databinding.FoodRowBinding;
import app.history.SwipeAdapter;
import app.history.SwipeAdapter.SwipeViewHolder;

import com.cyvatia.mylife.MainFragment;
import com.cyvatia.mylife.R;

import i.k.c.g_2;

import java.util.List;

public final class FoodHistoryAdapter extends SwipeAdapter {

    public final NavController navController;
    public final FoodHistoryViewModel viewModel;

    public FoodHistoryAdapter(FoodHistoryViewModel viewModel, NavController navController) {
        g_2.e(viewModel, "foodHistoryViewModel");
        g_2.e(navController, "navController");
        this.viewModel = viewModel;
        this.navController = navController;
    }

    /**
     * There is no view type override, so every row uses the food layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        g_2.e(parent, "parent");
        FoodRowBinding binding = FoodRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        g_2.d(binding, "FoodRowBinding.inflate(L\u2026.context), parent, false)");
        Context context = parent.getContext();
        g_2.d(context, "parent.context");
        return new FoodRowViewHolder(binding, viewModel, context, navController);
    }

    @Override
    public void updateItems(List data, Integer position) {
        g_2.e(data, "data");
        setItems(data);
        // Replacing the data drops the selection. The old position may now point at a different
        // food, or past the end of the list.
        selectedPosition = null;
        a_4.b();
    }

    /**
     * Keeps the view model, context and nav controller so its button listeners can reach them
     * through the holder.
     */
    public static final class FoodRowViewHolder extends SwipeViewHolder {
        public final FoodRowBinding binding;
        public final FoodHistoryViewModel viewModel;
        public final Context parentContext;
        public final NavController navController;

        public FoodRowViewHolder(FoodRowBinding binding,
                                 FoodHistoryViewModel foodHistoryViewModel,
                                 Context parentContext,
                                 NavController navController) {
            super(binding.d, binding.llSlide);
            g_2.e(binding, "binding");
            g_2.e(foodHistoryViewModel, "foodHistoryViewModel");
            g_2.e(parentContext, "parentContext");
            g_2.e(navController, "navController");

            this.binding = binding;
            this.viewModel = foodHistoryViewModel;
            this.parentContext = parentContext;
            this.navController = navController;
        }

        @Override
        public void bindContent(Object input, boolean selected) {
            g_2.e(input, "data");
            Food data = (Food) input;
            TextView tv = binding.tvFoodDateTime;
            g_2.d(tv, "binding.tvFoodDateTime");
            // Food rows format the date with dateFormatter, while fast rows use dateTimeFormatter.
            tv.setText(MainFragment.dateFormatter.format(data.dateTime));
            tv = binding.tvFoodFood;
            g_2.d(tv, "binding.tvFoodFood");
            tv.setText(data.food);
            // Only the background follows selection here. Unlike fast rows, the swipe menu's
            // visibility is not changed.
            binding.setRowBackgroundColor(parentContext.getColor(selected ? R.color.colorPrimary : android.R.color.white));
            // One listener class serves both buttons. The first argument, 0 for the secondary
            // button and 1 for edit, tells them apart.
            binding.llSlide.secondaryButton.setOnClickListener(new ItemDateClickListener(0, this, data));
            binding.llSlide.editButton.setOnClickListener(new ItemDateClickListener(1, this, data));
        }
    }
}
