/*
 * Dialog button handler that calls clearSavedInfo on the card activity, which it reaches through
 * the ClearDataClickListener2 that created it. The dialog and the button index are ignored.
 */
package com.belnoza.homeland.page.examination;

import android.content.DialogInterface;

class ClearConfirmListener implements DialogInterface.OnClickListener {
    ClearConfirmListener(ClearDataClickListener2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.activity.clearSavedInfo();
    }

    final ClearDataClickListener2 owner;
}
