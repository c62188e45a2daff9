/*
 * Requests the next page by sending a code-2 message to the activity's refresh handler. The page
 * handler reacts to that code and does not read the timestamp text stored in obj.
 */
package com.belnoza.homeland.page.query.street;

import android.os.Message;

/**
 * 加载更多
 * 
 */
class ResourceQueryLoadMoreRunnable implements Runnable {
	final ResourceQueryActivity activity;

	ResourceQueryLoadMoreRunnable(ResourceQueryActivity activity) {
		this.activity = activity;
	}

	public void run() {
		Message msg = activity.refreshHandler.obtainMessage(2);
		msg.obj = "After more " + System.currentTimeMillis();
		msg.sendToTarget();
	}
}
