/*
 * Alternative button handler for the update dialog. It closes the dialog, starts the app's
 * UpdateService to do the update work, and reports the offered version to the server through
 * HttpHelper.
 */
package com.belnoza.homeland.page.v2;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.page.service.UpdateService;
import com.belnoza.homeland.util.HttpHelper;
import com.umeng.update.UpdateResponse;

class IndicatorUpdateServiceClickListener implements View.OnClickListener {
    final MainIndicatorActivity activity;
    private final Dialog dialog;
    private final UpdateResponse updateResponse;

    IndicatorUpdateServiceClickListener(MainIndicatorActivity activity, Dialog dialog, UpdateResponse updateResponse) {
        this.activity = activity;
        this.dialog = dialog;
        this.updateResponse = updateResponse;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // The intent carries no extras, so UpdateService gets nothing from this response; only its
        // version is used here, for the report.
        Intent intent = new Intent(activity,
                UpdateService.class);
        activity.startService(intent);
        HttpHelper.reportVersionCount(updateResponse.version);
    }
}
