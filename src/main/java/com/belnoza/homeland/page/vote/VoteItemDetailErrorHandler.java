/*
 * Reports request problems on the item detail page. After closing the loading dialog, what 0 shows
 * a short request-failed toast and what 1 shows a long network-timeout toast; other values do
 * nothing.
 */
package com.belnoza.homeland.page.vote;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class VoteItemDetailErrorHandler extends Handler {
	final VoteItemDetailActivity activity;

	VoteItemDetailErrorHandler(VoteItemDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			activity.dismissLoadingDialog();
			Toast.makeText(activity, "请求失败..", Toast.LENGTH_SHORT).show();
			break;
		case 1:
			activity.dismissLoadingDialog();
			Toast.makeText(activity, "网络超时！", Toast.LENGTH_LONG).show();
			break;
		default:
			break;
		}
	}
}
