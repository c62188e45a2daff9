/*
 * Confirm-button handler for the street prompt dialog built by GridItemClickListener: it asks the
 * owning fragment, through that listener, to reload its base info, then dismisses the dialog.
 */
package com.belnoza.homeland.page.v3;

import android.app.Dialog;
import android.view.View;

class ConfirmClickListener implements View.OnClickListener {
    final GridItemClickListener parent;
    private final Dialog dialog;

    ConfirmClickListener(GridItemClickListener parent, Dialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        parent.fragment.loadBaseInfo();
        dialog.dismiss();
    }
}
