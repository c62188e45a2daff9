/*
 * Reacts to any message, whatever its what code, by showing a loading dialog on the detail
 * activity and queueing an EnterpriseGuideDetailThread to run 300 ms later on its detailHandler.
 */
package com.belnoza.homeland.page.workQuery.enterprise;

import android.os.Handler;
import android.os.Message;

class DelayedRefreshHandler extends Handler {

	final EnterpriseGuideInfoDetailActivity activity;

	DelayedRefreshHandler(EnterpriseGuideInfoDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.loadingDialog = null;
		activity.showLoadingDialog();
		activity.detailHandler.postDelayed(new EnterpriseGuideDetailThread(activity), 300);
	}
}
