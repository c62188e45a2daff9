/*
 * Closes the AlertDialog passed to the constructor whenever the view this listener is attached to
 * is clicked; the click does nothing else.
 */
package com.belnoza.homeland.page.examination;

import android.app.AlertDialog;
import android.view.View;

class CancelDialogDismissListener implements View.OnClickListener {

    private final AlertDialog dialog;
    final ExaminationYjRecordDetailActivity activity;

    CancelDialogDismissListener(ExaminationYjRecordDetailActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
