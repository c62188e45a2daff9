/*
 * Click handler that closes the AlertDialog handed to it at construction.
 */
package com.belnoza.homeland.page.examination;

import android.app.AlertDialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {
    DialogDismissListener(TemplatePictureActivity activity,
                          AlertDialog paramAlertDialog) {
        this.activity = activity;
        this.dialog = paramAlertDialog;
    }

    @Override
    public void onClick(View paramView) {
        this.dialog.dismiss();
    }

    final TemplatePictureActivity activity;
    /**
     * The dialog that this listener dismisses on every click.
     */
    private final AlertDialog dialog;
}
