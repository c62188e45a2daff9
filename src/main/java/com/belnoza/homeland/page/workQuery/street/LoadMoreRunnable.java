/*
 * Runs on the worker thread that onRefresh starts, and posts message 2 to loadMoreHandler, which
 * does the page stepping on that handler's thread.
 */
package com.belnoza.homeland.page.workQuery.street;

import android.os.Message;

class LoadMoreRunnable implements Runnable {

	final StreetScreenActivity activity;

	LoadMoreRunnable(StreetScreenActivity streetscreenactivity) {
		this.activity = streetscreenactivity;
	}

	@Override
	public void run() {
		Message message = activity.loadMoreHandler.obtainMessage(2);
		// The obj text only carries a timestamp; LoadMoreHandler does not read it.
		message.obj = (new StringBuilder()).append("After more ").append(System.currentTimeMillis()).toString();
		message.sendToTarget();
	}

}
