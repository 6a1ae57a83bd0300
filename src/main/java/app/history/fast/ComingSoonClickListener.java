/*
 * Click handler that only shows a short "Coming soon!" snackbar anchored on the row's root view;
 * the fast row's delete button uses it.
 */
package app.history.fast;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public final class ComingSoonClickListener implements View.OnClickListener {
    public final FastRowViewHolder holder;

    public ComingSoonClickListener(FastRowViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        Snackbar.make(holder.binding.getRoot(), "Coming soon!", Snackbar.LENGTH_SHORT).show();
    }
}
