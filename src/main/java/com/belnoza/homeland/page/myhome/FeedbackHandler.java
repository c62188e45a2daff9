/*
 * On any message, clears the feedback activity's progress dialog reference and shows the
 * submitting dialog. It then posts a FeedbackSubmitThread to the activity's feedbackHandler to run
 * 300 ms later.
 */
package com.belnoza.homeland.page.myhome;

import android.os.Handler;
import android.os.Message;

/**
 * 延迟，然后发出请求
 * 
 */
class FeedbackHandler extends Handler {

	final FeedbackActivity activity;

	FeedbackHandler(FeedbackActivity activity) {
		super();
		this.activity = activity;
	}

	@SuppressWarnings("deprecation")
	@Override
	public void handleMessage(Message msg) {

		activity.progressDialog = null;
		activity.showSubmittingDialog();
		activity.feedbackHandler.postDelayed(new FeedbackSubmitThread(activity), 300);
	}

}
