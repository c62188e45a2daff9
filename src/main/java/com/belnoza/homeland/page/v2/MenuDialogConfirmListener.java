/*
 * Confirm button of the set-street-first dialog: it calls fetchBaseInfo on the menu listener's
 * activity and then dismisses the dialog.
 */
package com.belnoza.homeland.page.v2;

import android.app.Dialog;
import android.view.View;

class MenuDialogConfirmListener implements View.OnClickListener {
    final HomeMenuClickListener menuListener;

    private final Dialog dialog;

    MenuDialogConfirmListener(HomeMenuClickListener ctx, Dialog dlg) {
        menuListener = ctx;
        dialog = dlg;
    }

    @Override
    public void onClick(View view) {
        // fetchBaseInfo runs before dismiss, so the dialog is still showing when the call starts.
        menuListener.activity.fetchBaseInfo();
        dialog.dismiss();
    }
}
