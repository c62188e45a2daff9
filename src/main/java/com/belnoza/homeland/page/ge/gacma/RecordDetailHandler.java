/*
 * On any message, opens a fresh loading dialog on the detail screen and runs VoteSubmitThread on
 * this handler's thread 300 ms later.
 */
package com.belnoza.homeland.page.ge.gacma;

import android.os.Handler;
import android.os.Message;

class RecordDetailHandler extends Handler {
	final GACMARecordDetailActivity activity;
	RecordDetailHandler(GACMARecordDetailActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.dialog = null;
		activity.showLoading();
		activity.submitHandler.postDelayed(new VoteSubmitThread(activity), 300);
	}
}
