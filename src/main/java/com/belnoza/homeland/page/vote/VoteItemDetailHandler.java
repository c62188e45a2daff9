/*
 * On what 0 it shows the loading dialog and posts LoadVoteItemDetailThread to resultHandler as a
 * Runnable, so its run() executes on that handler's thread after 300 ms.
 */
package com.belnoza.homeland.page.vote;

import android.os.Handler;
import android.os.Message;

class VoteItemDetailHandler extends Handler {
	final VoteItemDetailActivity activity;

	VoteItemDetailHandler(VoteItemDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:// 加载数据
			activity.loadingDialog = null;
			activity.showLoadingDialog();
			activity.resultHandler.postDelayed(new LoadVoteItemDetailThread(activity), 300);
			break;

		}
	}
}
