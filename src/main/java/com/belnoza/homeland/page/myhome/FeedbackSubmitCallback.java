/*
 * Receives the text reply to the feedback POST and passes the outcome to the activity's
 * messageHandler: a body of exactly "true" posts code 2 and anything else posts code 3. A
 * transport failure shows a toast directly, and both paths close the submitting dialog.
 */
package com.belnoza.homeland.page.myhome;

import android.widget.Toast;

class FeedbackSubmitCallback extends com.async.http.client.TextResponseCallback {
	private final FeedbackSubmitThread feedbackThread;

	FeedbackSubmitCallback(final FeedbackSubmitThread feedbackThread) {
		this.feedbackThread = feedbackThread;
	}

	@Override
	public void onSuccess(String response) {
		// Any exception here, including one from a null response, is swallowed so the dismiss call
		// below still runs.
		try {
			if (response.equals("true")) {
				// 成功
				feedbackThread.activity.messageHandler.obtainMessage(2).sendToTarget();
			} else {
				// 失败
				feedbackThread.activity.messageHandler.obtainMessage(3).sendToTarget();
			}
		} catch (Exception ex) {
		}
		feedbackThread.activity.dismissSubmittingDialog();
	}

	@Override
	public void onFailure(Throwable t) {
		super.onFailure(t);
		feedbackThread.activity.dismissSubmittingDialog();
		Toast.makeText(feedbackThread.activity, "提交失败", Toast.LENGTH_SHORT).show();
	}
}
