/*
 * Main-thread dispatcher for the report screen, keyed on message.what. 0 resets the progress
 * dialog and posts a DoReportSubmitThread's run 300 ms later. 2 posts a DoReportRetryRunnable,
 * which saves the photo. 3 shows progress and calls submitReport. 1 only resets the progress
 * dialog, and other codes are ignored.
 */
package com.belnoza.homeland.page.people;

import android.os.Handler;
import android.os.Message;

class DoReportHandler extends Handler {

	final DoReportActivity activity;

	DoReportHandler(DoReportActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message message) {
		switch (message.what) {
		case 1:
			activity.dismissProgress();
			activity.showProgress();
			break;
		case 2:
			activity.dismissProgress();
			activity.showProgress();
			this.activity.handler.postDelayed(new DoReportRetryRunnable(this),
					300L);
			activity.dismissProgress();
			break;
		case 0:
			activity.dismissProgress();
			activity.showProgress();
			activity.handler.postDelayed(new DoReportSubmitThread(activity),
					300L);
			break;
		case 3:
			activity.showProgress();
			activity.submitReport();
			break;
		}
	}
}
