/*
 * Click handler that closes the dialog it was constructed with; a click does nothing else, and the
 * activity reference is only stored.
 */
package com.belnoza.homeland.page.v3;

import android.app.Dialog;
import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final MainIndicatorActivityV3 activity;
    private final Dialog dialog;

    DismissClickListener(MainIndicatorActivityV3 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
