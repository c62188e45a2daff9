/*
 * On any message it clears loadingDialog and shows the loading dialog. It then schedules
 * WorkDetailVoteThread on loadHandler 300 ms later, which submits the current rating.
 */
package com.belnoza.homeland.page.workQuery.enterprise;

import android.os.Handler;
import android.os.Message;

class WorkDetailReloadHandler extends Handler {
	
	final GeWorkDetailActivity activity;

	WorkDetailReloadHandler(final GeWorkDetailActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		activity.loadingDialog = null;
		activity.showLoadingDialog();
		activity.loadHandler.postDelayed(new WorkDetailVoteThread(activity), 300);
	}
}
