/*
 * Dispatches the vote page's work after calling showLoading: what 0 loads the items and what 1
 * submits the vote, and other values are ignored.
 */
package com.belnoza.homeland.page.vote;

import android.os.Handler;
import android.os.Message;

class VoteGridRadioDetailHandler extends Handler {
	final VoteGridRadioDetailActivity activity;

	VoteGridRadioDetailHandler(VoteGridRadioDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		Thread t;
		switch (msg.what) {
		case 0:// 加载数据
			activity.loadingDialog = null;
			activity.showLoading();
			t = new LoadVoteItemsThread(activity);
			// The thread is posted as a Runnable, not started, so its run() executes on
			// loadHandler's thread after the delay.
			activity.loadHandler.postDelayed(t, 300);
			break;
		case 1:// 提交投票
			activity.loadingDialog = null;
			activity.showLoading();
			t = new SubmitVoteThread(activity);
			activity.loadHandler.postDelayed(t, 100);
			break;
		}
	}
}
