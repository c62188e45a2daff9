/*
 * Requests the next page by posting message code 2, labelled with the current time, to the
 * activity's errorHandler.
 */
package com.belnoza.homeland.page.ge;

import android.os.Message;

/** 加载更多 */
final class WordsListLoadMoreRunnable implements Runnable {
	WordsListLoadMoreRunnable(GeWordsListActivity context) {
		this.activity = context;
	}

	final GeWordsListActivity activity;

	@Override
	public void run() {
		Message message = activity.errorHandler.obtainMessage(2);
		message.obj = "After more " + System.currentTimeMillis();
		// 通知 加载更多
		message.sendToTarget();
	}
}
