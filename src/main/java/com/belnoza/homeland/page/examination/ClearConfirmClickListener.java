/*
 * Handles the confirm button of the clear-data dialog. It reaches the back-card activity through
 * the listener that built the dialog and calls clearSavedForm on it.
 */
package com.belnoza.homeland.page.examination;

import android.content.DialogInterface;

class ClearConfirmClickListener implements DialogInterface.OnClickListener {
    final ClearDataClickListener parent;

    ClearConfirmClickListener(ClearDataClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.parent.activity.clearSavedForm();
    }
}
