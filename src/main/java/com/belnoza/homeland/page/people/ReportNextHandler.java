/*
 * For any message, drops the old loading dialog reference, shows loading again, then has the
 * activity's handler run a ReportSubmitThread's run 300 ms later.
 */
package com.belnoza.homeland.page.people;

import android.os.Handler;
import android.os.Message;

class ReportNextHandler extends Handler {

	final ReportDetailNextActivity activity;

	ReportNextHandler(ReportDetailNextActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message message) {
		activity.loadingDialog = null;
		activity.showLoading();
		activity.handler.postDelayed(new ReportSubmitThread(activity),
				300L);
	}
}
