/*
 * Starts the vote-check screen's network work: message 0 loads the items and message 1 submits the
 * checked keys cached by WifiVoteCheckClickListener.
 */
package com.belnoza.homeland.page.gc.vote.wifi;

import android.os.Handler;
import android.os.Message;

class WifiVoteCheckHandler extends Handler {
	WifiVoteCheckHandler(WifiVoteCheckActivity checkActivity) {
		this.activity = checkActivity;
	}
	final WifiVoteCheckActivity activity;
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
			case 0:
				// The dialog field is cleared before showLoading on both paths.
				activity.loadingDialog = null;
				activity.showLoading();
				// postDelayed calls the thread's run method on this handler's looper thread after
				// the delay (300 ms to load, 100 ms to submit); start is never called.
				activity.loadHandler.postDelayed(new WifiVoteCheckLoadThread(activity),300);
				break;
			case 1:
				activity.loadingDialog = null;
				activity.showLoading();
				activity.loadHandler.postDelayed(new WifiVoteCheckSubmitThread(activity),100);
				break;
		}
	}
}
