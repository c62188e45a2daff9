/*
 * Sends message code 2, tagged with the current time, to the activity's page handler, so the
 * load-more step runs on that handler's looper thread rather than the caller's.
 */
package com.belnoza.homeland.page.workQuery.rd;

import android.os.Message;

class DPScreenLoadMoreTask implements Runnable {
    final DPScreenActivity activity;
    DPScreenLoadMoreTask(DPScreenActivity dpscreenactivity) {
        super();
        activity = dpscreenactivity;
    }
	@Override
	public void run() {
		Message msg = activity.pageHandler.obtainMessage(2);
		msg.obj = "After more " + System.currentTimeMillis();
		msg.sendToTarget();
	}
}
