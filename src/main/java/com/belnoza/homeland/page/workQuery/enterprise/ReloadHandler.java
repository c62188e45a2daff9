/*
 * Restarts the activity's list load on any message: it shows a fresh loading dialog and queues the
 * request.
 */
package com.belnoza.homeland.page.workQuery.enterprise;

import android.os.Handler;
import android.os.Message;

class ReloadHandler extends Handler {
	final GeWorkGuideActivity activity;

	ReloadHandler(GeWorkGuideActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		// The message code is not read, so every message triggers a reload.
		activity.loadingDialog = null;
		activity.showLoadingDialog();
		// The request runs on loadHandler 300 ms later rather than inside this handler.
		activity.loadHandler.postDelayed(new GuideListRequestThread(activity),
				300);
	}

}
