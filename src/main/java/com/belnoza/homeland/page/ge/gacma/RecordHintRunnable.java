/*
 * Runnable that sends message code 2 to the record activity's dataHandler. The message object is a
 * fixed text followed by the current time in milliseconds.
 */
package com.belnoza.homeland.page.ge.gacma;

import android.os.Message;

class RecordHintRunnable implements Runnable {

	@Override
	public void run() {
		Message msg = activity.dataHandler.obtainMessage(2);
		msg.obj = (new StringBuilder("After more ")).append(System
				.currentTimeMillis()).toString();
		msg.sendToTarget();
	}

	RecordHintRunnable(GACMARecordActivity activity) {
		this.activity = activity;
	}

	final GACMARecordActivity activity;
}
