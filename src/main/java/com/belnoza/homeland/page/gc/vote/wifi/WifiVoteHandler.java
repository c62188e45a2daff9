/*
 * Turns WifiVoteActivity's message codes into work. Code 0 starts the item load and code 1 starts
 * the submit; each first shows a fresh loading dialog, and any other code is ignored.
 */
package com.belnoza.homeland.page.gc.vote.wifi;

import android.os.Handler;
import android.os.Message;

class WifiVoteHandler extends Handler {
    final WifiVoteActivity activity;

    WifiVoteHandler(WifiVoteActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message paramMessage) {
        switch (paramMessage.what) {
            case 0:
                // Clearing the reference first means the dialog made by showLoading is the one
                // that hideLoading will cancel.
                activity.loadingDialog = null;
                activity.showLoading();
                // postDelayed calls run() on this handler's looper after 300 ms; it does not start
                // a separate thread.
                activity.loadHandler.postDelayed(new WifiVoteItemLoadThread(activity), 300L);
                break;
            case 1:
                activity.loadingDialog = null;
                activity.showLoading();
                activity.loadHandler.postDelayed(new WifiVoteSubmitThread(activity), 100L);
                break;
            default:
                break;
        }
    }
}
