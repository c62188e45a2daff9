/*
 * On any message, shows DPScreenActivity's loading dialog and posts DPScreenLoadThread to run on
 * this handler's looper 300 ms later.
 */
package com.belnoza.homeland.page.ge.gacma;

import android.os.Handler;
import android.os.Message;

class DPScreenHandler extends Handler {
	final DPScreenActivity activity;
	DPScreenHandler(DPScreenActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.showLoading();
		activity.refreshHandler.postDelayed(new DPScreenLoadThread(activity), 300);
	}
}
