package com.belnoza.homeland.page.take;

import android.os.Message;

/**
 * Asks the list handler for the next page (what 2).
 */
class LoadMoreRunnable implements Runnable {
	final TakeRecordActivity activity;

	LoadMoreRunnable(TakeRecordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		Message msg = activity.listHandler.obtainMessage(2);
		msg.sendToTarget();
	}
}
