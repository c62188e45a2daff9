/*
 * Click listener whose only action is to dismiss the dialog it received at construction, whichever
 * view was clicked.
 */
package com.belnoza.homeland.page.v2;

import android.app.Dialog;
import android.view.View;

class MainV2DismissClickListener implements View.OnClickListener {
    final MainActivity_V2 activity;
    private final Dialog dialog;

    MainV2DismissClickListener(MainActivity_V2 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
