/*
 * Starts a submission on any message. It drops the old dialog reference, shows a new loading
 * dialog and posts ThirdPartyUpdateThread on initHandler to run 300 ms later.
 */
package com.belnoza.homeland.page.thirdlogin;

import android.os.Handler;
import android.os.Message;

class FinishInforInitHandler extends Handler {
    final FinishInforActivity activity;

    FinishInforInitHandler(FinishInforActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.loadingDialog = null;
        activity.showLoadingDialog();
        activity.initHandler.postDelayed(new ThirdPartyUpdateThread(activity), 300);
    }
}
