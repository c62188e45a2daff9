/*
 * Handles any message by dropping the activity's loading dialog reference and calling showLoading,
 * then posting an ActiveNoticeFetchThread to the activity's refreshHandler. After 300 ms, that
 * handler's looper thread runs its run() directly.
 */
package com.belnoza.homeland.page.infor;

import android.os.Handler;
import android.os.Message;

class ActiveRefreshHandler extends Handler {
    final ActiveActivity activity;

    ActiveRefreshHandler(ActiveActivity activity) {
	this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
	    activity.loadingDialog = null;
	    activity.showLoading();
	    activity.refreshHandler.postDelayed(new ActiveNoticeFetchThread(activity), 300);
    }
}
