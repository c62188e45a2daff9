/*
 * Handles the button of the acceptance dialog built by GCComplainResultCallback. A click opens
 * GCInteractionInfoActivity from that callback's activity, and the dialog and button index are
 * ignored.
 */
package com.belnoza.homeland.page.gc;

import android.content.DialogInterface;
import android.content.Intent;

class GCComplainDialogListener implements DialogInterface.OnClickListener {
    final GCComplainResultCallback owner;

    GCComplainDialogListener(GCComplainResultCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(owner.activity, GCInteractionInfoActivity.class);
        owner.activity.startActivity(intent);
    }
}
