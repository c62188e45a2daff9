/*
 * Posts message code 2, the next-page signal QueryInfoLoadMoreHandler acts on, to the activity's
 * uiHandler with a timestamp string as its payload.
 */
package com.belnoza.homeland.page.workQuery.enterprise;

import android.os.Message;

class QueryInfoLoadMoreTask implements Runnable {
	final GeWorkQueryInfoActivity activity;

	QueryInfoLoadMoreTask(GeWorkQueryInfoActivity genlwa) {
		activity = genlwa;
	}

	public void run() {
		Message message = activity.uiHandler.obtainMessage(2);
		message.obj = ("After more " + System.currentTimeMillis());
		message.sendToTarget();
	}
}
