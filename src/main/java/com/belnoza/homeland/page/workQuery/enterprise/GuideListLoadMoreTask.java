/*
 * Runnable that sends message 2 to the activity's finishHandler, with obj set to a text stamped
 * with the current time in milliseconds.
 */
package com.belnoza.homeland.page.workQuery.enterprise;

import android.os.Message;

class GuideListLoadMoreTask implements Runnable {
	
	final GEWorkDPGuideActivity activity;
	
	GuideListLoadMoreTask(final GEWorkDPGuideActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		Message msg = activity.finishHandler.obtainMessage(2);
		msg.obj = "After more " + System.currentTimeMillis();
		msg.sendToTarget();
	}
}
