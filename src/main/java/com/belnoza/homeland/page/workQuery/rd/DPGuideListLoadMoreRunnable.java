/*
 * Runnable that requests the next guide-list page by sending what 2, the code
 * DPGuideListLoadMoreHandler acts on, to the activity's pageHandler.
 */
package com.belnoza.homeland.page.workQuery.rd;

import android.os.Message;

class DPGuideListLoadMoreRunnable implements Runnable {
	final DPGuideListActivity activity;

	DPGuideListLoadMoreRunnable(DPGuideListActivity dpguidelistactivity) {
		super();
		activity = dpguidelistactivity;
	}

	public void run() {
		Message message = ((DPGuideListActivity) (activity)).pageHandler
				.obtainMessage(2);

		// obj holds a text with the send time. The load-more handler here only reads what.
		message.obj = (new StringBuilder("After more ")).append(
				System.currentTimeMillis()).toString();
		message.sendToTarget();
	}
}
