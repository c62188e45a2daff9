/*
 * On any message, this handler shows loading and schedules a ZXPolicyFetchThread on dataHandler
 * 300 ms later to fetch the data again.
 */
package com.belnoza.homeland.page.ge.policyadvisory;

import android.os.Handler;
import android.os.Message;

class ZxPolicyRefreshHandler extends Handler {
    final ZXPolicyActivity activity;

    ZxPolicyRefreshHandler(ZXPolicyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.showLoading();
        activity.dataHandler.postDelayed(new ZXPolicyFetchThread(activity), 300);
    }
}
