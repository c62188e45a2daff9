/*
 * Reacts to any message, whatever its code, by showing the loading indicator. It then schedules a
 * GridMembersPageLoadThread on the activity's dataHandler 300 ms later.
 */
package com.belnoza.homeland.page.community;

import android.os.Handler;
import android.os.Message;

class GridMembersRefreshHandler extends Handler {

    final GridMembersActivity activity;

    GridMembersRefreshHandler(final GridMembersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        this.activity.showLoading();
        this.activity.dataHandler.postDelayed(new GridMembersPageLoadThread(this.activity), 300);
    }
}
