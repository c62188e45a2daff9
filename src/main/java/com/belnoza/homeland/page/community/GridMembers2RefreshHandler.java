/*
 * Reacts to any message, whatever its code, by showing the loading dialog. It then schedules a
 * GridMembers2PageLoadThread on the activity's loadHandler 300 ms later.
 */
package com.belnoza.homeland.page.community;

import android.os.Handler;
import android.os.Message;

class GridMembers2RefreshHandler extends Handler {

    final GridMembersActivity2 activity;

    GridMembers2RefreshHandler(final GridMembersActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        this.activity.showLoadingDialog();
        this.activity.loadHandler.postDelayed(new GridMembers2PageLoadThread(this.activity), 300);
    }
}
