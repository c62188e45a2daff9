/*
 * When the clear dialog's confirm button is pressed, calls clearSavedData on the card activity,
 * which it reaches through the owning click listener.
 */
package com.belnoza.homeland.page.examination;

import android.content.DialogInterface;

class PregnantClearConfirmListener implements DialogInterface.OnClickListener{
    final PregnantClearClickListener owner;
    PregnantClearConfirmListener(
            PregnantClearClickListener owner
    ){
        this.owner = owner;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.activity.clearSavedData();
    }
}
