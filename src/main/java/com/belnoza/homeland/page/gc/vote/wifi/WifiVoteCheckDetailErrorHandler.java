/*
 * Turns failure messages from the check-detail requests into a toast after dismissing the loading
 * indicator.
 */
package com.belnoza.homeland.page.gc.vote.wifi;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class WifiVoteCheckDetailErrorHandler extends Handler {
	WifiVoteCheckDetailErrorHandler(WifiVoteCheckDetailActivity voteCheckDetailActivity) {
		this.activity = voteCheckDetailActivity;
	}
	final WifiVoteCheckDetailActivity activity;
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
			// Message 0 is a general request failure and uses a short toast.
			case 0:
				activity.hideLoading();
				Toast.makeText(activity, "请求失败..", Toast.LENGTH_SHORT).show();
				break;
			// Message 1 is the code that the load and submit callbacks send on failure; it shows a
			// longer timeout toast.
			case 1:
				activity.hideLoading();
				Toast.makeText(activity, "网络超时！", Toast.LENGTH_LONG).show();
				break;
		}
	}
}
