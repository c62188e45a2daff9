/*
 * Handler that reloads the DPScreen list. On any message it drops the activity's dialog reference,
 * shows loading, and posts an OrgListThread to refreshHandler, whose run() executes 300 ms later
 * on that handler's thread.
 */
package com.belnoza.homeland.page.workQuery.rd;

import android.os.Handler;
import android.os.Message;

class DPScreenRefreshHandler extends Handler
{
	final DPScreenActivity activity;
	
	DPScreenRefreshHandler(DPScreenActivity dpscreenactivity)
	{
		super();
		activity = dpscreenactivity;
	}

	public void handleMessage(Message message)
	{
		activity.loadingDialog = null;
		activity.showLoading();
		((DPScreenActivity) (activity)).refreshHandler.postDelayed(
				new OrgListThread(activity), 300L);
	}
}
