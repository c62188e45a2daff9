/*
 * Runnable that sends message code 2 to the activity's hintHandler. The message object is a fixed
 * text followed by the current time in milliseconds.
 */
package com.belnoza.homeland.page.ge.gacma;

import android.os.Message;

class GACMAHintRunnable implements Runnable {
	GACMAHintRunnable(GACMAActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		Message msg = activity.hintHandler.obtainMessage(2);
		msg.obj = (new StringBuilder("After more ")).append(System
				.currentTimeMillis()).toString();
		msg.sendToTarget();
	}

	final GACMAActivity activity;
}
