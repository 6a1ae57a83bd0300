/*
 * Handles a click on a health history row in one of two ways, picked by kind when the listener is
 * built. With kind 0 it reads the row's date-time and navigates from the history to the health
 * screen with that date as the argument. With kind 1 it hands the row to the holder's view model
 * to delete. The listener keeps no state beyond the three final fields, so one instance can be
 * reused for every click on its row.
 */
package unnamed;

import android.view.View;

import androidx.navigation.NavController;

import app.history.health.HealthHistoryAdapter.HealthViewHolder;
import app.health.store.Health;
import app.history.health.ActionFrHealthHistoryToFrHealth;

import kotlin.jvm.internal.Intrinsics;

import java.time.LocalDateTime;

/**
 * Row click handler whose action depends on kind. fragment and entry are cast to HealthViewHolder
 * and Health only when clicked, so wrong types fail with ClassCastException at click time, not at
 * construction.
 */
public final class HealthRowClickListener implements View.OnClickListener {
    public final Object entry;
    public final Object fragment;
    // 0 navigates to the entry's screen, 1 passes the entry to the view model
    public final int kind;

    public HealthRowClickListener(int kind, Object fragment, Object entry) {
        this.kind = kind;
        this.fragment = fragment;
        this.entry = entry;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        if (kind == 0) {
            NavController navController = ((HealthViewHolder) this.fragment).navController;
            LocalDateTime localDateTime = ((Health) this.entry).dateTime;
            // A null dateTime fails here with an exception naming "date", before any navigation
            // starts.
            Intrinsics.checkNotNullParameter(localDateTime, "date");
            navController.navigate(new ActionFrHealthHistoryToFrHealth(localDateTime));
        } else if (kind == 1) {
            ((HealthViewHolder) this.fragment).viewModel.delete((Health) this.entry);
        } else {
            // A kind other than 0 or 1 throws NullPointerException on click.
            throw null;
        }
    }
}
