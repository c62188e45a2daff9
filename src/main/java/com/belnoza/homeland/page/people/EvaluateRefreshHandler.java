/*
 * Reacts to any message, whatever its what value, by showing a progress dialog and scheduling the
 * evaluation upload.
 */
package com.belnoza.homeland.page.people;

import android.os.Handler;
import android.os.Message;

class EvaluateRefreshHandler extends Handler {

	final DirtyAndMessyDetailNextActivity activity;

	EvaluateRefreshHandler(DirtyAndMessyDetailNextActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.progressDialog = null;
		activity.showProgress();
		// The Thread is only posted as a Runnable and never started, so its run() executes on this
		// handler's thread 300 ms later.
		activity.handler.postDelayed(new EvaluateSubmitThread(activity), 300);
	}
}
