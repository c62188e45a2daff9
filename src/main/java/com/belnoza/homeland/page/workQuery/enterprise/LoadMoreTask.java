/*
 * Sends message code 2, which LoadMoreHandler treats as a next-page request, to the activity's
 * finishHandler with a timestamp string attached.
 */
package com.belnoza.homeland.page.workQuery.enterprise;

import android.os.Message;

class LoadMoreTask implements Runnable {
	final GeWorkGuideActivity_New parent;

	LoadMoreTask(GeWorkGuideActivity_New activity) {
		parent = activity;
	}

	public void run() {
		Message message = parent.finishHandler.obtainMessage(2);
		message.obj = ("After more " + System.currentTimeMillis());
		message.sendToTarget();
	}
}
