/*
 * Click handler for a water row's edit icon that only shows a long toast message and changes no
 * data; the holder supplies just the context.
 */
package app.history.water;

import android.view.View;
import android.widget.Toast;

public final class EditClickListener implements View.OnClickListener {
    public final WaterAdapter.WaterViewHolder holder;

    public EditClickListener(WaterAdapter.WaterViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        Toast.makeText(holder.itemView.getContext(), "Edit is coming soon!", Toast.LENGTH_LONG).show();
    }
}
