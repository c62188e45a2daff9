/*
 * On any message, drops the old dialog reference, shows a loading dialog, then runs a
 * GuideListThread's run() on refreshHandler after 300 ms.
 */
package com.belnoza.homeland.page.v2.message;

import android.os.Handler;
import android.os.Message;

class GuideListReloadHandler extends Handler {
    final JMQYGuideListActivity activity;

    GuideListReloadHandler(JMQYGuideListActivity activity) {
        this.activity = activity;
    }

    @Override
	public void handleMessage(Message msg) {
        activity.progressDialog = null;
        activity.showLoadingDialog();
        activity.refreshHandler.postDelayed(new GuideListThread(activity),
                300L);
    }
}
