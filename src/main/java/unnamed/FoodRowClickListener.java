/*
 * One listener class that serves two row actions of the food history, chosen by kind. Kind 0 opens
 * the add-food form at the entry's date-time through the holder's NavController, and kind 1
 * deletes the entry through the holder's view model. The holder and the entry are stored untyped
 * and cast on each click.
 */
package unnamed;

import android.view.View;

import androidx.navigation.NavController;

import app.history.food.FoodHistoryAdapter.FoodRowViewHolder;
import app.data.food.Food;
import app.history.food.ActionFrFoodHistoryToFrAddFood;

import kotlin.jvm.internal.Intrinsics;

import java.time.LocalDateTime;

/**
 * Row click handler whose action depends on kind. fragment and entry are cast to FoodRowViewHolder
 * and Food only on click, so wrong types fail with ClassCastException then, not at construction.
 */
public final class FoodRowClickListener implements View.OnClickListener {
    public final Object entry;
    public final Object fragment;
    // 0 navigates to the entry's screen, 1 passes the entry to the view model
    public final int kind;

    public FoodRowClickListener(int kind, Object fragment, Object entry) {
        this.kind = kind;
        this.fragment = fragment;
        this.entry = entry;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        // Only 0 and 1 do anything, and the kind is fixed at construction.
        if (kind == 0) {
            NavController navController = ((FoodRowViewHolder) this.fragment).navController;
            LocalDateTime localDateTime = ((Food) this.entry).dateTime;
            // Fails fast on a null dateTime before any navigation starts.
            Intrinsics.checkNotNullParameter(localDateTime, "date");
            // The entry's own date-time becomes the action's "date" argument.
            navController.navigate(new ActionFrFoodHistoryToFrAddFood(localDateTime));
        } else if (kind == 1) {
            ((FoodRowViewHolder) this.fragment).viewModel.delete((Food) this.entry);
        } else {
            // A kind other than 0 or 1 throws NullPointerException on click.
            throw null;
        }
    }
}
