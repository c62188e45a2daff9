/*
 * Reloads GCInteractionInfoActivity on any message, whatever its what value. It clears
 * loadingDialog, shows loading and posts a LoadInteractionInfoThread through loadHandler after 300
 * ms.
 */
package com.belnoza.homeland.page.gc;

import android.os.Handler;
import android.os.Message;

class GCInteractionInfoRefreshHandler2 extends Handler {
    final GCInteractionInfoActivity activity;

    GCInteractionInfoRefreshHandler2(GCInteractionInfoActivity activity) {
        this.activity = activity;
    }
    @Override
    public void handleMessage(Message msg) {

        activity.loadingDialog = null;
        activity.showLoading();
        activity.loadHandler.postDelayed(new LoadInteractionInfoThread(activity), 300);

    }
}
