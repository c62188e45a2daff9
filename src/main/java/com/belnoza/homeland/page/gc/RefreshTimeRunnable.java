/*
 * Sends code 2 to refreshHandler, with text made of "After more " and the current time in
 * milliseconds.
 */
package com.belnoza.homeland.page.gc;

import android.os.Message;

class RefreshTimeRunnable implements Runnable {
	final GCInteractionInfoActivity activity;

	RefreshTimeRunnable(GCInteractionInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		Message message = activity.refreshHandler.obtainMessage(2);
		message.obj = "After more " + System.currentTimeMillis();
		message.sendToTarget();
	}
}
