/*
 * On any message, drops the old dialog reference, shows a loading indicator and schedules
 * RDWorkDetailVoteThread on the detail handler after 300 ms.
 */
package com.belnoza.homeland.page.workQuery.rd;

import android.os.Handler;
import android.os.Message;

class WorkDetailReloadHandler extends Handler {
    final RDWorkDetailActivity activity;
    WorkDetailReloadHandler(RDWorkDetailActivity rdworkdetailactivity) {
        super();
        activity = rdworkdetailactivity;
    }
	@Override
	public void handleMessage(Message msg) {
		activity.loadingDialog = null;
		activity.showLoading();
		activity.detailHandler.postDelayed(new RDWorkDetailVoteThread(activity), 300);
	}
}
