/*
 * On any message, this drops the old dialog reference and shows a new submitting dialog. It then
 * schedules a FeedbackSubmitThread on the same handler to run 300 ms later.
 */
package com.belnoza.homeland.page.v2.message;

import android.os.Handler;
import android.os.Message;

class DismissHandler extends Handler {
	final FeedbackFragment feedback;

	DismissHandler(FeedbackFragment fragment) {
		feedback = fragment;
	}

	public void handleMessage(Message message) {
		feedback.loadingDialog = null;
		feedback.showLoading();
		feedback.dismissHandler.postDelayed(new FeedbackSubmitThread(feedback),
				300L);
	}
}
