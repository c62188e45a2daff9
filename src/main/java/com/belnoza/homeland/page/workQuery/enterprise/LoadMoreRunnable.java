/*
 * Sends message code 2, with a text holding the current time in milliseconds as obj, to the guide
 * activity's finishHandler to signal that loading more has ended.
 */
package com.belnoza.homeland.page.workQuery.enterprise;

import android.os.Message;

class LoadMoreRunnable implements Runnable {

	final GeWorkGuideActivity activity;

	LoadMoreRunnable(GeWorkGuideActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {

		// 通知Handler操作完成
		Message msg = activity.finishHandler.obtainMessage(2);
		msg.obj = "After more " + System.currentTimeMillis();
		msg.sendToTarget();
	}
}
