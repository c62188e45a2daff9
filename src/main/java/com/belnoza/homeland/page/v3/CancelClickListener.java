/*
 * Click handler that dismisses the dialog it was built with, keeping a reference to the grid
 * listener that created it.
 */
package com.belnoza.homeland.page.v3;

import android.app.Dialog;
import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final GridItemClickListener parent;
    private final Dialog dialog;

    CancelClickListener(GridItemClickListener parent, Dialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
