/*
 * Shows request errors for the words list. Code 0 is a failed request in a short toast, and code 1
 * a network timeout in a long toast. Both hide loading first, and other codes do nothing.
 */
package com.belnoza.homeland.page.gc;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class GcWordsListErrorHandler extends Handler {
	final GcWordsListActivity activity;

	GcWordsListErrorHandler(GcWordsListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message message) {
		switch (message.what) {

		case 0:
			activity.dismissLoading();
			Toast.makeText(activity, "请求失败..", Toast.LENGTH_SHORT).show();
			break;

		case 1:
			activity.dismissLoading();
			Toast.makeText(activity, "网络超时！", Toast.LENGTH_LONG).show();
			break;

		default:
			break;
		}

	}
}
