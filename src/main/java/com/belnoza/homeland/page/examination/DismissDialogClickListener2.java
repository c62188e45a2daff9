/*
 * Click handler that dismisses the alert dialog it was built with. It also keeps the examination
 * activity that created it.
 */
package com.belnoza.homeland.page.examination;

import android.app.AlertDialog;
import android.view.View;

class DismissDialogClickListener2 implements View.OnClickListener {
    private final AlertDialog dialog;
    final PregnanExaminationActivity activity;

    DismissDialogClickListener2(PregnanExaminationActivity activity, AlertDialog alertDialog) {
        this.activity = activity;
        dialog = alertDialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
