/*
 * Button handler for MainActivity_V2's update dialog. It dismisses the dialog, starts the update
 * agent's download of the stored UpdateResponse, then reports that response's version through
 * HttpHelper.
 */
package com.belnoza.homeland.page.v2;

import android.app.Dialog;
import android.view.View;

import com.belnoza.homeland.util.HttpHelper;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UpdateResponse;

class MainV2UpdateDownloadClickListener implements View.OnClickListener {
    final MainActivity_V2 activity;
    private final Dialog dialog;
    private final UpdateResponse updateResponse;

    MainV2UpdateDownloadClickListener(MainActivity_V2 activity, Dialog dialog, final UpdateResponse updateResponse) {
        this.activity = activity;
        this.dialog = dialog;
        this.updateResponse = updateResponse;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        UmengUpdateAgent.startDownload(activity,
                updateResponse);
        // The version is reported right after the download is requested, not after it completes.
        HttpHelper.reportVersionCount(updateResponse.version);
    }
}
