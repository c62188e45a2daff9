/*
 * On any message, clears loadingDialog, shows loading, and posts a PolicyAdvisoryLoadThread on
 * refreshHandler to run after 300 ms.
 */
package com.belnoza.homeland.page.query.street;

import android.os.Handler;
import android.os.Message;

class ZxqkRefreshHandler extends Handler {
	private final Street_Words_ZXQK_Activity activity;

	ZxqkRefreshHandler(Street_Words_ZXQK_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.loadingDialog = null;
		activity.showLoading();
		activity.refreshHandler.postDelayed(new PolicyAdvisoryLoadThread(activity), 300);
	}
}
