/*
 * On any message, clears loadingDialog, shows loading, and posts a ZxPolicyListThread on
 * refreshHandler to run after 300 ms.
 */
package com.belnoza.homeland.page.query.street;

import android.os.Handler;
import android.os.Message;

class ZxRefreshHandler extends Handler {
	private final ZXActivity activity;

	ZxRefreshHandler(ZXActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.loadingDialog = null;
		activity.showLoading();
		activity.refreshHandler.postDelayed(new ZxPolicyListThread(activity), 300);
	}
}
