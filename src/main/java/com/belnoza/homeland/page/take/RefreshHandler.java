package com.belnoza.homeland.page.take;

import android.os.Handler;
import android.os.Message;

/**
 * Loads the current page again with a loading indicator.
 */
class RefreshHandler extends Handler {
	final TakeRecordActivity activity;

	RefreshHandler(TakeRecordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.dismissDialog();
		activity.showLoading();
		activity.loadRecords();
	}
}
