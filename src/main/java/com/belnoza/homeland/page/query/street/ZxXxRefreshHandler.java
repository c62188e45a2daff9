/*
 * On any message, clears loadingDialog, shows loading, and posts a ZxXxDetailThread on
 * refreshHandler to run after 300 ms.
 */
package com.belnoza.homeland.page.query.street;

import android.os.Handler;
import android.os.Message;

class ZxXxRefreshHandler extends Handler {
	private final ZX_XXActivity activity;

	ZxXxRefreshHandler(ZX_XXActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.loadingDialog = null;
		activity.showLoading();
		activity.refreshHandler.postDelayed(new ZxXxDetailThread(activity), 300);
	}
}
