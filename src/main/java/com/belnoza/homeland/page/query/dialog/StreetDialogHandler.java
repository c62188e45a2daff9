/*
 * Receives the chosen street index posted by StreetItemClickListener and passes it to
 * StreetListDialog.onItemChosen, which forwards it to the registered listener if there is one.
 */
package com.belnoza.homeland.page.query.dialog;

import android.os.Handler;
import android.os.Message;

class StreetDialogHandler extends Handler {

    final StreetListDialog dialog;

    StreetDialogHandler(StreetListDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public void handleMessage(Message msg) {
        // msg.what carries the index of the chosen street
        int position = msg.what;
        dialog.onItemChosen(position);
    }
}
