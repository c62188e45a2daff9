/*
 * Handles message code 0 by clearing the activity's loading dialog reference, showing loading
 * again, and scheduling a GuideListThread on the activity's initHandler 300 ms later; any other
 * code is ignored.
 */
package com.belnoza.homeland.page.v2;

import android.os.Handler;
import android.os.Message;

class HomeHandler extends Handler {
    final HomeActivity activity;

    HomeHandler(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0: {
                activity.loadingDialog = null;
                activity.showLoading();
                activity.initHandler.postDelayed(new GuideListThread(activity), 300);
                break;
            }
        }
    }
}
