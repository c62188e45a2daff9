/*
 * Any message starts a fresh load: it drops the old dialog reference, shows a new loading dialog
 * and queues RDWorkGuideListThread on refreshHandler 300 ms later.
 */
package com.belnoza.homeland.page.workQuery.rd;

import android.os.Handler;
import android.os.Message;

class RDWorkGuideRefreshHandler extends Handler
{
	final RDWorkGuideActivity activity;
	
	RDWorkGuideRefreshHandler(RDWorkGuideActivity activeActivity)
	{
		activity = activeActivity;
	}
	
	public void handleMessage(Message msg) {
		activity.loadingDialog = null;
		activity.showLoading();
		activity.refreshHandler.postDelayed(new RDWorkGuideListThread(activity), 300);
	}
}
