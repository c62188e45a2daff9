/*
 * Shows a single-button dialog with an under-construction notice on any click, using the home
 * activity's parent as the dialog's context.
 */
package com.belnoza.homeland.page.v2;

import android.view.View;

import com.belnoza.homeland.util.DialogUtils;

class UnderConstructionListener implements View.OnClickListener {
    final HomeActivity activity;
    
    UnderConstructionListener(HomeActivity homeActivity) {
        activity = homeActivity;
    }
    
    @Override
    public void onClick(View v) {
        DialogUtils.showSingleButtonDialog(activity.getParent(), null, "正在建设中");
    }
}
