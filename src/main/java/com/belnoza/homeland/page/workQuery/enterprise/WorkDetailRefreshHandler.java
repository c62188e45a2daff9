/*
 * On any message it clears loadingDialog and shows the loading dialog. It then schedules
 * WorkDetailLoadThread on loadHandler 300 ms later to request the detail.
 */
package com.belnoza.homeland.page.workQuery.enterprise;

import android.os.Handler;
import android.os.Message;

class WorkDetailRefreshHandler extends Handler {
	
	final GeWorkDetailActivity activity;
	
	WorkDetailRefreshHandler(final GeWorkDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.loadingDialog = null;
		activity.showLoadingDialog();
		activity.loadHandler.postDelayed(new WorkDetailLoadThread(activity), 300);
	}
}
