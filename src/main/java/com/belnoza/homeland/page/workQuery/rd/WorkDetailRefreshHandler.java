/*
 * On any message, drops the old dialog reference, shows a loading indicator and schedules
 * RDWorkDetailLoadThread on the detail handler after 300 ms.
 */
package com.belnoza.homeland.page.workQuery.rd;

import android.os.Handler;
import android.os.Message;

class WorkDetailRefreshHandler extends Handler {
    final RDWorkDetailActivity activity;
    WorkDetailRefreshHandler(RDWorkDetailActivity rdworkdetailactivity) {
        super();
        activity = rdworkdetailactivity;
    }
	@Override
	public void handleMessage(Message msg) {
		activity.loadingDialog = null;
		activity.showLoading();
		activity.detailHandler.postDelayed(new RDWorkDetailLoadThread(activity), 300);
	}
}
