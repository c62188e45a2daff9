/*
 * Update button handler that closes the dialog, starts the app's UpdateService with a plain
 * intent, then reports the response's version through HttpHelper.
 */
package com.belnoza.homeland.page.v3;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.page.service.UpdateService;
import com.belnoza.homeland.util.HttpHelper;
import com.umeng.update.UpdateResponse;

class UpdateServiceClickListener implements View.OnClickListener {
    final MainIndicatorActivityV3 activity;
    private final Dialog dialog;
    private final UpdateResponse response;

    UpdateServiceClickListener(MainIndicatorActivityV3 activity, Dialog dialog, UpdateResponse response) {
        this.activity = activity;
        this.dialog = dialog;
        this.response = response;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // The intent carries no extras, so nothing from the response reaches the service; the
        // response is only used for the version report.
        Intent intent = new Intent(activity, UpdateService.class);
        activity.startService(intent);
        HttpHelper.reportVersionCount(response.version);
    }
}
