/*
 * Turns request-failure messages into UI feedback on the thread that created the handler. Message
 * code 0 means the request failed and shows a short toast, and code 1 means a timeout and shows a
 * long toast. Both close the activity's loading dialog, and any other code is ignored.
 */
package com.belnoza.homeland.page.query;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class ErrorHandler extends Handler {
	final JWScreenActivity activity;

	ErrorHandler(JWScreenActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			activity.dismissLoadingDialog();
			Toast toast = Toast.makeText(activity, "请求失败..", Toast.LENGTH_SHORT);
			toast.show();
			break;
		case 1:
			activity.dismissLoadingDialog();
			Toast toast2 = Toast.makeText(activity, "网络超时！", Toast.LENGTH_LONG);
			toast2.show();
			break;
		}
	}
}
