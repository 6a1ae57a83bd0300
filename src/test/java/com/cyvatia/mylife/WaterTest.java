/*
 * Checks water logging from the dashboard card's dialog, the card's total for today, and the water
 * history list with its row menu. Helpers find the card in the current MainFragment, open its
 * dialog and find the dialog's first EditText. store() writes earlier records straight through
 * WaterViewModel's repository before the dashboard is launched. The tests wait with await()
 * wherever a result arrives from the store, because those updates come through asynchronously.
 */
package com.cyvatia.mylife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvatia.mylife.history.water.WaterHistoryFragment;

import java.time.LocalDate;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.data.water.WaterRecord;
import app.databinding.WaterRowBinding;
import app.history.water.WaterAdapter;
import app.history.water.WaterViewModel;

/** Water: log from the dashboard's dialog, today's total on the card, and the water history. */
public class WaterTest extends AppTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private View card() {
        // screen() must currently be MainFragment, so launch() has to run before these helpers are
        // used.
        return ((MainFragment) screen()).getView().findViewById(R.id.tc_water);
    }

    private String cardTotal() {
        return ((TextView) card().findViewById(R.id.tv_water)).getText().toString();
    }

    private AlertDialog openWaterDialog() {
        card().findViewById(R.id.btn_tracker_card_primary_action).performClick();
        idle();
        // The latest dialog is the one the card's primary action button opened.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Depth-first search over the view tree that returns the first EditText found, or null if
     * there is none; the dialog's input is found this way and not by an id.
     */
    private static EditText findEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Stores records straight through the water store, as earlier days would have left them. */
    private void store(WaterRecord... records) {
        WaterViewModel viewModel = new WaterViewModel(app);
        for (WaterRecord record : records) viewModel.getRepository().insert(record);
        // Waits for exactly records.length rows, so the store must start empty and the dates must
        // differ, because same-day records merge into one row.
        awaitItems(viewModel, list -> list.size() == records.length);
    }

    @Test
    public void typedThenPresetAmountShowTheirSumOnTheCard() {
        launch();
        // With nothing stored, the card shows "0".
        assertEquals("0", cardTotal());

        AlertDialog dialog = openWaterDialog();
        findEditText(dialog.getWindow().getDecorView()).setText("99");
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        // The negative button closes the dialog; the later total of 12, not 111, shows that 99 was
        // not recorded.
        assertFalse(dialog.isShowing());

        dialog = openWaterDialog();
        findEditText(dialog.getWindow().getDecorView()).setText("12");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> cardTotal().equals("12"));

        dialog = openWaterDialog();
        // With no preset stored in preferences, the neutral button offers 32.
        assertEquals("32", dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        // 12 typed + 32 preset = 44.
        await(() -> cardTotal().equals("44"));
    }

    /** An empty typed amount, or a preset that is not a number, records nothing. */
    @Test
    public void amountThatIsNotANumberRecordsNothing() {
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString(app.getString(R.string.pref_water_amount_key), "a glass").commit();
        launch();
        // Positive with the field left empty is the empty typed case; it must add nothing.
        openWaterDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        openWaterDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        idle();
        AlertDialog dialog = openWaterDialog();
        findEditText(dialog.getWindow().getDecorView()).setText("8");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A total of exactly 8 proves the two earlier presses recorded nothing.
        await(() -> cardTotal().equals("8"));
    }

    @Test
    public void anotherDaysRecordIsNotCountedOnTheCard() {
        // Yesterday's 50 ounces must stay out of today's total on the card.
        store(new WaterRecord(LocalDate.now().minusDays(1), 50));
        launch();
        assertEquals("0", cardTotal());

        AlertDialog dialog = openWaterDialog();
        findEditText(dialog.getWindow().getDecorView()).setText("8");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> cardTotal().equals("8"));
    }

    @Test
    public void historyListsTwoDaysNewestFirstAndDeletingOneRemovesIt() {
        LocalDate older = LocalDate.of(2026, 3, 1);
        LocalDate newer = LocalDate.of(2026, 3, 2);
        store(new WaterRecord(older, 16), new WaterRecord(newer, 40));
        launch();

        card().findViewById(R.id.btn_tracker_card_history).performClick();
        WaterHistoryFragment history = screen();
        RecyclerView list = history.binding.historyList;
        // Waits until both rows are counted and the second is bound, so assertRow finds a view
        // holder.
        await(() -> list.getAdapter().getItemCount() == 2 && list.findViewHolderForAdapterPosition(1) != null);
        assertRow(list, 0, newer, 40);
        assertRow(list, 1, older, 16);

        // A swipe selects the row and opens its menu.
        history.getAdapter().setSelectedPosition(0);
        idle();
        WaterRowBinding row = ((WaterAdapter.WaterViewHolder) list.findViewHolderForAdapterPosition(0)).getBinding();
        // A WRAP_CONTENT menu width is the sign that the selected row's menu is open.
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, row.rowMenu.llMenu.getLayoutParams().width);

        row.rowMenu.ivEdit.performClick();
        idle();
        assertEquals("Edit is coming soon!", ShadowToast.getTextOfLatestToast());

        row.rowMenu.ivDelete.performClick();
        // Deleting row 0 removes the newer day, so only March 1 with 16 ounces is left.
        await(() -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null);
        assertRow(list, 0, older, 16);
    }

    private static void assertRow(RecyclerView list, int position, LocalDate date, int ounces) {
        WaterRowBinding row = ((WaterAdapter.WaterViewHolder) list.findViewHolderForAdapterPosition(position)).getBinding();
        // The date is expected in MainFragment's shared dateFormatter, and ounces as the plain
        // integer.
        assertEquals(MainFragment.dateFormatter.format(date), row.dateView.getText().toString());
        assertEquals(String.valueOf(ounces), row.ouncesView.getText().toString());
    }
}
