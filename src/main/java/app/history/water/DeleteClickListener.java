/*
 * Click handler that deletes one water record through the view model held by the row's view
 * holder; the record is fixed when the listener is created.
 */
package app.history.water;

import android.view.View;

import app.data.water.WaterRecord;

public final class DeleteClickListener implements View.OnClickListener {
    public final WaterAdapter.WaterViewHolder holder;
    public final WaterRecord entry;

    @Override
    public final void onClick(View view) {
        holder.getWaterHistoryViewModel().delete(entry);
    }

    public DeleteClickListener(WaterAdapter.WaterViewHolder holder, WaterRecord entry) {
        this.holder = holder;
        this.entry = entry;
    }
}
