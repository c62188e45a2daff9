/*
 * Starts the first data load: any message discards the old dialog reference, shows a fresh loading
 * dialog and schedules a BaseInfoRequestThread on the activity's loadHandler 300 ms later.
 */
package com.belnoza.homeland.page.query;

import android.os.Handler;
import android.os.Message;

class InitHandler extends Handler {

	final JWScreenActivity activity;

	InitHandler(JWScreenActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.loadingDialog = null;
		activity.showLoadingDialog();
		activity.loadHandler.postDelayed(new BaseInfoRequestThread(activity), 300L);
	}
}
