/*
 * Dialog button handler for a preset amount: on each click the fixed text given at construction
 * becomes a water record for today, which goes to the repository's insert.
 */
package app.mylife.ui;

import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.NonNull;

import com.cyvatia.mylife.MainFragment;

import app.history.water.WaterViewModel;
import app.data.water.WaterRecord;

import java.time.LocalDate;

/** Listener for a click that records a given amount for today. */
public final class WaterPresetListener implements DialogInterface.OnClickListener {
    @NonNull
    public final String text;
    @NonNull
    public final MainFragment fragment;

    public WaterPresetListener(@NonNull String text, @NonNull MainFragment fragment, Context context) {
        this.text = text;
        this.fragment = fragment;
    }


    /**
     * The stored text is parsed only on click. Text that is not an integer throws
     * NumberFormatException at that point, not at construction.
     */
    @Override
    public final void onClick(DialogInterface dialog, int id) {
        WaterViewModel vmodel = fragment.waterViewModel.getValue();
        int ounces;
        try {
            // A preset that is not an integer makes every click do nothing. Each successful click
            // inserts again, so pressing an "8" preset twice adds 16 to the day.
            ounces = Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return;
        }
        // Dated with the device's current date when the button is pressed.
        LocalDate date = LocalDate.now();
        WaterRecord record = new WaterRecord(date, ounces);
        // Returns before the write, which runs on its own thread.
        vmodel.getRepository().insert(record);
    }
}
