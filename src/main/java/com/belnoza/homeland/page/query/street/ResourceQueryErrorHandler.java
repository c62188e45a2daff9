/*
 * Turns error codes sent to this handler into user feedback. Code 1, which the response callback
 * sends on failure, hides loading and shows a long timeout toast. Code 0 does the same with a
 * short request-failed toast, and other codes are ignored.
 */
package com.belnoza.homeland.page.query.street;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class ResourceQueryErrorHandler extends Handler {
	final ResourceQueryActivity activity;

	ResourceQueryErrorHandler(ResourceQueryActivity activity) {
		this.activity = activity;
	}

	public void handleMessage(Message msg) {
		switch (msg.what) {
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
