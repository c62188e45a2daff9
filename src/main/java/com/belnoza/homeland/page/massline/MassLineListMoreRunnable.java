/*
 * Runs on a background thread started by onRefresh and posts message 2 to pageHandler with a
 * timestamped string as obj; the handler shown does not read obj.
 */
package com.belnoza.homeland.page.massline;

import android.os.Message;

class MassLineListMoreRunnable implements Runnable {

	final MassLineListActivity activity;

	MassLineListMoreRunnable(MassLineListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		Message message = activity.pageHandler.obtainMessage(2);
		message.obj = "After more " + System.currentTimeMillis();
		message.sendToTarget();
	}
}
