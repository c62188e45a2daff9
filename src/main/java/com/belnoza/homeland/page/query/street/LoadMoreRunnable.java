/*
 * Runnable that sends a what-2 message to the activity's submitHandler.
 */
package com.belnoza.homeland.page.query.street;

import android.os.Message;

class LoadMoreRunnable implements Runnable {
	final StreetWordsListActivity activity;

	LoadMoreRunnable(StreetWordsListActivity streetWordsListActivity) {
		this.activity=streetWordsListActivity;
	}

	@Override
	public void run() {
		final Message msg = activity.submitHandler
				.obtainMessage(2);
		// The timestamped text is informational only; WordsListLoadMoreHandler, which acts on what
		// 2, never reads obj.
		msg.obj = "After more " + System.currentTimeMillis();
		msg.sendToTarget();
	}
	
}
