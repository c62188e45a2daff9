/*
 * Runnable that onRefresh starts on a new thread; it only posts a what=2 message to
 * loadMoreHandler, so the handling runs on that handler's thread.
 */
package com.belnoza.homeland.base;

import android.os.Message;

class LoadMoreTask implements Runnable {

	final BaseListActivity activity;

	LoadMoreTask(BaseListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		Message message = activity.loadMoreHandler.obtainMessage(2);
		// LoadMoreHandler reads only what and not this obj.
		message.obj = "After more " + System.currentTimeMillis();
		message.sendToTarget();
	}
}
