/*
 * Cancels the dialog whatever button id is clicked. The single stateless INSTANCE can be shared by
 * every dialog.
 */
package app.mylife.ui;

import android.content.DialogInterface;

/** Listener for a Cancel click. */
public final class CancelClickListener implements DialogInterface.OnClickListener {
    public final static CancelClickListener INSTANCE = new CancelClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }
}
