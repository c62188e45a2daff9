/*
 * Requests the next result page by posting a message with what 2 to the activity's messageHandler.
 * The message carries a timestamped text label in obj.
 */
package com.belnoza.homeland.page.map;

import android.os.Message;

class SearchRunnable implements Runnable{
	final NearResourcesListActivity activity;
	SearchRunnable(NearResourcesListActivity activity) {
		this.activity =activity;
	}

	@Override
	public void run() {
		Message msg = activity.messageHandler.obtainMessage(2);
		msg.obj = "After more "+System.currentTimeMillis();
		msg.sendToTarget();
	}
}
