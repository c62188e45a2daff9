/*
 * Click listener whose only action is to dismiss the dialog passed in at construction, whichever
 * view was clicked.
 */
package com.belnoza.homeland.page.v2;

import android.app.Dialog;
import android.view.View;

class IndicatorDismissClickListener implements View.OnClickListener {
    final MainIndicatorActivity activity;
    private final Dialog dialog;

    IndicatorDismissClickListener(MainIndicatorActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
