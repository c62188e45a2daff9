/*
 * Handles the confirm button of the prompt asking for a street: it has the owning home activity
 * reload its base info, then closes the dialog.
 */
package com.belnoza.homeland.page.v2;

import android.app.Dialog;
import android.view.View;

class ConfirmDialogListener implements View.OnClickListener {
    final HomeMenuItemListener menuListener;
    
    private final Dialog dialog;
    
    ConfirmDialogListener(HomeMenuItemListener homeMenuItemListener, Dialog dialog) {
        menuListener = homeMenuItemListener;
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(View v) {
        // The home activity is reached through the menu listener, and the reload is requested
        // before the prompt is dismissed.
        menuListener.activity.loadBaseInfo();
        
        dialog.dismiss();
    }
}
