/*
 * On any message, drops the old loading dialog reference and calls showLoading. 300 ms later,
 * NoticeFetchThread's run() executes on the looper of progressHandler.
 */
package com.belnoza.homeland.page.infor;

import android.os.Handler;
import android.os.Message;

class NoticeDismissHandler extends Handler {
	final NoticeDetailActivity activity;

	NoticeDismissHandler(NoticeDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.loadingDialog = null;
		activity.showLoading();
		activity.progressHandler.postDelayed(new NoticeFetchThread(activity), 300L);
	}
}
