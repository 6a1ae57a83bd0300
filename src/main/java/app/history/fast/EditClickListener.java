/*
 * On click, adds the row's fast through the view model and shows an "Edited" snackbar whose Undo
 * action deletes that same fast again.
 */
package app.history.fast;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.data.fast.FastEvent;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

public final class EditClickListener implements View.OnClickListener {
    public final FastRowViewHolder holder;
    public final FastEvent entry;

    public EditClickListener(FastRowViewHolder holder, FastEvent entry) {
        this.holder = holder;
        this.entry = entry;
    }

    @Override
    public final void onClick(View v) {
        // The add runs before the snackbar appears, so Undo only reverses it if tapped while the
        // long snackbar is still on screen.
        holder.viewModel.add(entry.fast);
        Snackbar snackbar = Snackbar.make(holder.binding.getRoot(), "Edited", Snackbar.LENGTH_LONG);
        View.OnClickListener ocl = new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                holder.viewModel.delete(entry.fast);
            }
        };
        // Attach the "Undo" action to the snackbar
        snackbar.setAction("Undo", ocl);
        snackbar.show();
    }
}
