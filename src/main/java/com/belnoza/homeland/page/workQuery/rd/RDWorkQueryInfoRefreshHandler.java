/*
 * Handler that starts a fresh load of the work query list on any message. It drops the old dialog
 * reference, shows loading, and posts RDWorkQueryInfoFetchThread to refreshHandler, which runs it
 * 300 ms later.
 */
package com.belnoza.homeland.page.workQuery.rd;

import android.os.Handler;
import android.os.Message;

class RDWorkQueryInfoRefreshHandler extends Handler
{
	final RDWorkQueryInfoActivity activity;
	
	RDWorkQueryInfoRefreshHandler(RDWorkQueryInfoActivity rdworkqueryinfoactivity)
	{
		super();
		activity = rdworkqueryinfoactivity;
	}

	public void handleMessage(Message message)
	{
		activity.loadingDialog = null;
		activity.showLoading();
		((RDWorkQueryInfoActivity) (activity)).refreshHandler.postDelayed(
				new RDWorkQueryInfoFetchThread(activity), 300L);
	}
}
