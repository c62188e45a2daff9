/*
 * Starts a public query reload on any message. It clears the activity's loadingDialog, shows
 * loading, then posts a PublicQueryRequestThread on loadingHandler to run after 300 ms.
 */
package com.belnoza.homeland.page.query.street;

import android.os.Handler;
import android.os.Message;

/**
 * 公共问询处理类
 * 
 *
 */
class PublicQueryRefreshHandler extends Handler {
	
	private final PublicQueryActivity activity;
	
	PublicQueryRefreshHandler(PublicQueryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.loadingDialog = null;
		activity.showLoading();
		activity.loadingHandler.postDelayed(new PublicQueryRequestThread(
				activity), 300);
	}
}
