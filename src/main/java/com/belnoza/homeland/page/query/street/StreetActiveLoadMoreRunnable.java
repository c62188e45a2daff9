/*
 * Requests the next page by sending a code-2 message, stamped with the current time in obj, to the
 * activity's refresh handler. The page handler acts on that code.
 */
package com.belnoza.homeland.page.query.street;

import android.os.Message;

/**
 * 功能描述：分页加载
 **/
class StreetActiveLoadMoreRunnable implements Runnable {
	final StreetActiveActivity activity;

	StreetActiveLoadMoreRunnable(StreetActiveActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		Message msg = activity.refreshHandler.obtainMessage(2);
		msg.obj = "After more " + System.currentTimeMillis();
		msg.sendToTarget();
	}
}
