/*
 * Download button handler for an update dialog: it closes the dialog, asks the Umeng update agent
 * to download the release the response describes, then reports that response's version through
 * HttpHelper.
 */
package com.belnoza.homeland.page.v3;

import android.app.Dialog;
import android.view.View;

import com.belnoza.homeland.util.HttpHelper;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UpdateResponse;

class DownloadClickListener implements View.OnClickListener {
    final MainIndicatorActivityV3 activity;
    private final Dialog dialog;
    private final UpdateResponse response;

    DownloadClickListener(MainIndicatorActivityV3 activity, Dialog dialog, UpdateResponse response) {
        this.activity = activity;
        this.dialog = dialog;
        this.response = response;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        UmengUpdateAgent.startDownload(activity, response);
        // The report follows the download request and reads the same response, so the reported
        // version is the one being fetched.
        HttpHelper.reportVersionCount(response.version);
    }
}
