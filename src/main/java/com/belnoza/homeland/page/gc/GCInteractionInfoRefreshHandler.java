/*
 * Reloads the interaction-info detail on any message. It drops the current loading dialog
 * reference, shows loading again, and schedules the detail request on the activity's data handler
 * after 300 ms.
 */
package com.belnoza.homeland.page.gc;

import android.os.Handler;
import android.os.Message;

class GCInteractionInfoRefreshHandler extends Handler {
    final GCInteractionInfoDetailInfosActivity activity;

    GCInteractionInfoRefreshHandler(GCInteractionInfoDetailInfosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        this.activity.loadingDialog = null;
        this.activity.showLoading();
        this.activity.dataHandler.postDelayed(new XFInfoDetailThread(this.activity), 300L);
    }

    
}
