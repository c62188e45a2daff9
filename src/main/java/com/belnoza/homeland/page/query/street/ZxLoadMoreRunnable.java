/*
 * Asks the activity's pagingHandler for the next page by sending what 2. The timestamp label put
 * in obj is not read by ZxPagingHandler.
 */
package com.belnoza.homeland.page.query.street;

import android.os.Message;

/**
 * 加载更多点击
 * 
 *
 */
class ZxLoadMoreRunnable implements Runnable {
	
	private final ZXActivity activity;

	ZxLoadMoreRunnable(ZXActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		Message m = activity.pagingHandler.obtainMessage(2);
		m.obj = "After more " + System.currentTimeMillis();
		m.sendToTarget();
	}
}
