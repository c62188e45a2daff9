/*
 * Cancel button of the set-street-first dialog built by HomeMenuClickListener; it only dismisses
 * the dialog.
 */
package com.belnoza.homeland.page.v2;

import android.app.Dialog;
import android.view.View;

class MenuDialogCancelListener implements View.OnClickListener {
    final HomeMenuClickListener menuListener;

    private final Dialog dialog;

    MenuDialogCancelListener(HomeMenuClickListener ctx, Dialog dlg) {
        menuListener = ctx;
        dialog = dlg;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
