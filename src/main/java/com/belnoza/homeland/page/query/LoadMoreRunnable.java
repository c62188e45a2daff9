/*
 * Posts message code 2, carrying a text with the current time in milliseconds, to the activity's
 * loadMoreHandler when run.
 */
package com.belnoza.homeland.page.query;

import android.os.Message;

class LoadMoreRunnable implements Runnable {
	final JWScreenActivity activity;

	LoadMoreRunnable(JWScreenActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		Message msg = activity.loadMoreHandler.obtainMessage(2);
		msg.obj = "After more " + System.currentTimeMillis();
		msg.sendToTarget();
	}
}
