/*
 * Dispatches the vote list check page's work after showing the loading dialog. what 0 posts
 * VoteListCheckLoadThread after 300 ms and what 1 posts VoteListCheckSubmitThread after 100 ms,
 * both on refreshHandler; other values are ignored.
 */
package com.belnoza.homeland.page.vote;

import android.os.Handler;
import android.os.Message;

class VoteListCheckHandler extends Handler {
	final VoteListCheckActivity activity;

	VoteListCheckHandler(VoteListCheckActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		Thread t;
		switch (msg.what) {
		case 0:// 加载数据
			activity.loadingDialog = null;
			activity.showLoadingDialog();
			t = new VoteListCheckLoadThread(activity);
			activity.refreshHandler.postDelayed(t, 300);
			break;
		case 1:// 提交投票
			activity.loadingDialog = null;
			activity.showLoadingDialog();
			t = new VoteListCheckSubmitThread(activity);
			activity.refreshHandler.postDelayed(t, 100);
			break;
		}
	}
}
