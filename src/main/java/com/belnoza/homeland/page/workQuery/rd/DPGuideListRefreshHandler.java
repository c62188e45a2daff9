/*
 * Restarts list loading on any message: shows a new loading dialog and queues the guide-list fetch
 * on refreshHandler 300 ms later.
 */
package com.belnoza.homeland.page.workQuery.rd;

import android.os.Handler;
import android.os.Message;

class DPGuideListRefreshHandler extends Handler
{
	final DPGuideListActivity activity;
	
	DPGuideListRefreshHandler(DPGuideListActivity activeActivity)
	{
		activity = activeActivity;
	}
	
	public void handleMessage(Message msg) {
		activity.loadingDialog = null;
		activity.showLoading();
		// postDelayed calls the fetch's run() on refreshHandler's looper thread; no new thread is
		// started.
		activity.refreshHandler.postDelayed(new DPGuideListFetchThread(activity), 300);
	}
}
