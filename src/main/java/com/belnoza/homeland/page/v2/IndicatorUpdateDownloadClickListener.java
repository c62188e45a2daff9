/*
 * Button handler for the update dialog. It closes the dialog, asks the update agent to download
 * the package described by the stored UpdateResponse, then reports that response's version to the
 * server through HttpHelper.
 */
package com.belnoza.homeland.page.v2;

import android.app.Dialog;
import android.view.View;

import com.belnoza.homeland.util.HttpHelper;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UpdateResponse;

class IndicatorUpdateDownloadClickListener implements View.OnClickListener {
    final MainIndicatorActivity activity;
    private final Dialog dialog;
    private final UpdateResponse updateResponse;

    IndicatorUpdateDownloadClickListener(MainIndicatorActivity activity, Dialog dialog, final UpdateResponse updateResponse) {
        this.activity = activity;
        this.dialog = dialog;
        this.updateResponse = updateResponse;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        UmengUpdateAgent.startDownload(activity,
                updateResponse);
        // Runs right after the download is requested, so the version is reported even if the
        // download does not finish.
        HttpHelper.reportVersionCount(updateResponse.version);
    }
}
