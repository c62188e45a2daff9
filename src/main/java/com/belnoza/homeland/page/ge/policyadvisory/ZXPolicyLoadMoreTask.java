/*
 * Posts message what 2 to loadMoreHandler, with a text tag ending in the current milliseconds as
 * obj. sendToTarget delivers it to the handler's thread from the background thread that onRefresh
 * starts.
 */
package com.belnoza.homeland.page.ge.policyadvisory;

import android.os.Message;

class ZXPolicyLoadMoreTask implements Runnable {
	final ZXPolicyActivity activity;
	
	ZXPolicyLoadMoreTask(ZXPolicyActivity activity) {
		this.activity = activity;
	}

	@Override
    public void run() {
		Message msg = activity.loadMoreHandler.obtainMessage(2);
		msg.obj = "After more " + System.currentTimeMillis();
		msg.sendToTarget();
	}
}
