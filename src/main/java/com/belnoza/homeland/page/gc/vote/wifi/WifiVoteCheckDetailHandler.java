/*
 * Starts the check-detail screen's network work on request: message 0 fetches the detail and
 * message 1 submits it.
 */
package com.belnoza.homeland.page.gc.vote.wifi;

import android.os.Handler;
import android.os.Message;

class WifiVoteCheckDetailHandler extends Handler {
	WifiVoteCheckDetailHandler(WifiVoteCheckDetailActivity voteCheckDetailActivity) {
		this.activity = voteCheckDetailActivity;
	}
	final WifiVoteCheckDetailActivity activity;
	
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
			case 0:
				// The dialog field is cleared before showLoading on both paths.
				activity.loadingDialog = null;
				activity.showLoading();
				// postDelayed runs the thread's run method on this handler's looper thread after
				// 300 ms; it does not start a new thread. The submit path below waits 100 ms.
				activity.loadHandler.postDelayed(new WifiVoteDetailFetchThread(activity),300);
				break;
			case 1:
				activity.loadingDialog = null;
				activity.showLoading();
				activity.loadHandler.postDelayed(new WifiVoteSubmitThread2(activity),100);
				break;
		}
	}
}
