/*
 * Dialog button handler that turns the number typed in a field into a water record for today and
 * passes it to the repository's insert, which writes it on a background thread. The field is read
 * at click time, not at construction.
 */
package app.mylife.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.cyvatia.mylife.MainFragment;

import app.history.water.WaterViewModel;
import app.data.water.WaterRecord;

import java.time.LocalDate;

/** Listener for a click that records the entered amount for today. */
public final class WaterEntryListener implements DialogInterface.OnClickListener {
    @NonNull
    public final EditText input;
    @NonNull
    public final MainFragment fragment;

    public WaterEntryListener(@NonNull EditText input, @NonNull MainFragment fragment, Context context) {
        this.input = input;
        this.fragment = fragment;
    }

    /**
     * Reads the field's text when the button is pressed. A blank or non-numeric entry makes
     * Integer.parseInt throw NumberFormatException.
     */
    @Override
    public final void onClick(DialogInterface dialog, int id) {
        String text = input.getText().toString();
        // Looked up before parsing, so this happens even when the click then records nothing.
        WaterViewModel vmodel = fragment.waterViewModel.getValue();
        int ounces;
        try {
            // Surrounding spaces, an empty field or a value beyond int range all fail here, and
            // the click records nothing; a sign is accepted, so "-4" lowers the day's total by 4.
            ounces = Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return;
        }
        // The record takes the device's current date at the moment of the click.
        LocalDate date = LocalDate.now();
        WaterRecord record = new WaterRecord(date, ounces);
        vmodel.getRepository().insert(record);
    }
}
