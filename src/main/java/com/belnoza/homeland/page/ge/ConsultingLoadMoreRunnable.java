/*
 * Requests the next page by posting message code 2, tagged with the current time, to the
 * activity's timeoutHandler.
 */
package com.belnoza.homeland.page.ge;

import android.os.Message;

/** 加载更多 */
final class ConsultingLoadMoreRunnable implements Runnable {
	ConsultingLoadMoreRunnable(GEConsulting consulting) {
		this.consulting = consulting;
	}

	final GEConsulting consulting;

	@Override
	public void run() {
		Message message = consulting.timeoutHandler.obtainMessage(2);
		message.obj = "After more " + System.currentTimeMillis();
		// 通知 加载更多
		message.sendToTarget();
	}
}
