/*
 * Dispatches vote detail work by message code: 0 schedules a detail load after 300 ms, and 1
 * schedules an opinion submit after 100 ms. Each first clears and re-shows the loading dialog.
 */
package com.belnoza.homeland.page.vote;

import android.os.Handler;
import android.os.Message;

class VoteDetailHandler extends Handler {
	final VoteListCheckDetailActivity activity;

	VoteDetailHandler(VoteListCheckDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		// 数据加载
		case 0:
			activity.loadingDialog = null;
			activity.showLoadingDialog();
			// The Thread is only passed as a Runnable, so postDelayed runs its run() on
			// refreshHandler's looper rather than on a new thread.
			activity.refreshHandler.postDelayed(new VoteDetailLoadThread(activity), 300);
			break;
		// 提交意见
		case 1:
			activity.loadingDialog = null;
			activity.showLoadingDialog();
			activity.refreshHandler.postDelayed(new VoteOpinionSubmitThread(activity), 100);
			break;
		}
	}
}
