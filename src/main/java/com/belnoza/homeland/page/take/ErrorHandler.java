/*
 * Closes the records screen's dialog and shows a toast: what 0 means the request failed and gives
 * a short toast, what 1 means a timeout and gives a long one.
 */
package com.belnoza.homeland.page.take;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

/**
 * what 0: the request failed; what 1: it timed out.
 */
class ErrorHandler extends Handler {
	final TakeRecordActivity activity;

	ErrorHandler(TakeRecordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		// Any other what value is ignored and leaves the dialog open.
		switch (msg.what) {
		case 0:
			activity.dismissDialog();
			Toast.makeText(activity, "请求失败..", Toast.LENGTH_SHORT).show();
			break;
		case 1:
			activity.dismissDialog();
			Toast.makeText(activity, "网络超时！", Toast.LENGTH_LONG).show();
			break;
		}
	}
}
