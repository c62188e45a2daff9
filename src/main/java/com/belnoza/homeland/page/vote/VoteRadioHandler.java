/*
 * Dispatches single-choice vote work by message code: 0 schedules an item load after 300 ms, and 1
 * schedules a vote submit after 100 ms. Each first clears and re-shows the loading dialog.
 */
package com.belnoza.homeland.page.vote;

import android.os.Handler;
import android.os.Message;

class VoteRadioHandler extends Handler {
	final VoteListRadioActivity activity;

	VoteRadioHandler(VoteListRadioActivity activity) {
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
			// refreshHandler's looper instead of starting a thread.
			activity.refreshHandler.postDelayed(new VoteRadioLoadThread(activity), 300);
			break;
		// 提交投票
		case 1:
			activity.loadingDialog = null;
			activity.showLoadingDialog();
			activity.refreshHandler.postDelayed(new VoteRadioSubmitThread(activity), 100);
			break;
		}
	}
}
