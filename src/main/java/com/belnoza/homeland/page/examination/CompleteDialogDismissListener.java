/*
 * Click listener for a view inside an AlertDialog that dismisses that dialog; the click itself
 * never uses the stored activity reference.
 */
package com.belnoza.homeland.page.examination;

import android.app.AlertDialog;
import android.view.View;

class CompleteDialogDismissListener implements View.OnClickListener {

    final ExaminationHjCompleteActivity activity;

    private final AlertDialog dialog;

    CompleteDialogDismissListener(
            ExaminationHjCompleteActivity activity,
            AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }

}
