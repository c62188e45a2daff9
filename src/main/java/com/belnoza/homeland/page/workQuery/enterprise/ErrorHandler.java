/*
 * Shows the outcome of a failed page request. Message code 0 reports a request failure and code 1
 * reports a network timeout; each first dismisses the activity's loading dialog.
 */
package com.belnoza.homeland.page.workQuery.enterprise;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class ErrorHandler extends Handler {
	final GeWorkGuideActivity activity;

	ErrorHandler(GeWorkGuideActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		// Any other message code is ignored and leaves the loading dialog showing.
		switch (msg.what) {
		case 0:
			activity.dismissLoadingDialog();
			// The short toast is for a general failure; the timeout case below uses the long one.
			Toast.makeText(activity, "请求失败..", Toast.LENGTH_SHORT).show();
			break;
		case 1:
			activity.dismissLoadingDialog();
			Toast.makeText(activity, "网络超时！", Toast.LENGTH_LONG).show();
			break;
		}
	}

}
