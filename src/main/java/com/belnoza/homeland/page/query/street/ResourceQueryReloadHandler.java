/*
 * Reacts to any message, whatever its code: it drops the old dialog reference, shows loading and
 * schedules a request for the current page 300 ms later.
 */
package com.belnoza.homeland.page.query.street;

import android.os.Handler;
import android.os.Message;

class ResourceQueryReloadHandler extends Handler {
	final ResourceQueryActivity activity;

	ResourceQueryReloadHandler(ResourceQueryActivity activity) {
		this.activity = activity;
	}

	public void handleMessage(Message msg) {

		activity.loadingDialog = null;
		activity.showLoading();
		activity.loadingHandler.postDelayed(new ResourceQueryRequestThread(activity), 300L);
	}
}
