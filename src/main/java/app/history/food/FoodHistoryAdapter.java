/*
 * Lists stored food entries in a swipeable history, using one row layout for every item. Each row
 * holder gets the view model, the parent context and the navigation controller. It shows the
 * entry's date and text, and hands its edit and delete buttons to a shared listener class together
 * with the entry. New data replaces the list wholesale and clears any selection.
 */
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

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import unnamed.FoodRowClickListener;

public final class FoodHistoryAdapter extends SwipeAdapter {

    /**
     * Held only to hand to each row holder; the adapter itself never navigates.
     */
    public final NavController navController;
    public final FoodHistoryViewModel viewModel;

    public FoodHistoryAdapter(FoodHistoryViewModel viewModel, NavController navController) {
        Intrinsics.checkNotNullParameter(viewModel, "foodHistoryViewModel");
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.viewModel = viewModel;
        this.navController = navController;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because the RecyclerView adds the row view itself; the parent is
        // still passed so the layout parameters resolve against it.
        FoodRowBinding binding = FoodRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "FoodRowBinding.inflate(L\u2026.context), parent, false)");
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        return new FoodRowViewHolder(binding, viewModel, context, navController);
    }

    /**
     * The position argument is ignored; dropping selectedPosition before the full redraw keeps a
     * stale index from pointing at a different entry in the new list.
     */
    @Override
    public void updateItems(List data, Integer position) {
        Intrinsics.checkNotNullParameter(data, "data");
        setItems(data);
        selectedPosition = null;
        notifyDataSetChanged();
    }

    /**
     * Holds the row binding plus everything the button listener may need, since the listener
     * receives this holder rather than its fields.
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
            super(binding.getRoot(), binding.rowMenu);
            Intrinsics.checkNotNullParameter(binding, "binding");
            Intrinsics.checkNotNullParameter(foodHistoryViewModel, "foodHistoryViewModel");
            Intrinsics.checkNotNullParameter(parentContext, "parentContext");
            Intrinsics.checkNotNullParameter(navController, "navController");

            this.binding = binding;
            this.viewModel = foodHistoryViewModel;
            this.parentContext = parentContext;
            this.navController = navController;
        }

        @Override
        public void bindContent(Object input, boolean selected) {
            Intrinsics.checkNotNullParameter(input, "data");
            Food data = (Food) input;
            TextView tv = binding.dateTimeText;
            Intrinsics.checkNotNullExpressionValue(tv, "binding.dateTimeText");
            // Uses the date-only formatter, whereas fast rows use the date-time one.
            tv.setText(MainFragment.dateFormatter.format(data.dateTime));
            tv = binding.foodText;
            Intrinsics.checkNotNullExpressionValue(tv, "binding.foodText");
            tv.setText(data.food);
            // Selection only changes the color here; unlike the fast rows, the menu's visibility
            // is not set on bind.
            binding.setColor(parentContext.getColor(selected ? R.color.colorPrimary : android.R.color.white));
            // One listener class serves both buttons. The first argument, 1 for the delete
            // button and 0 for edit, tells them apart.
            binding.rowMenu.ivDelete.setOnClickListener(new FoodRowClickListener(1, this, data));
            binding.rowMenu.ivEdit.setOnClickListener(new FoodRowClickListener(0, this, data));
        }
    }
}
