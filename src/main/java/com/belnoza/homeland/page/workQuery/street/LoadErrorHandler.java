/*
 * Turns codes posted to the street screen's errorHandler into a dismissed loading dialog plus a
 * toast.
 */
package com.belnoza.homeland.page.workQuery.street;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class LoadErrorHandler extends Handler {

	final StreetScreenActivity activity;

	LoadErrorHandler(StreetScreenActivity streetscreenactivity) {
		super();
		this.activity = streetscreenactivity;
	}

	@Override
	public void handleMessage(Message message) {
		switch (message.what) {
		case 0:
			activity.dismissLoading();
			Toast.makeText(activity, "请求失败..", Toast.LENGTH_SHORT).show();
			break;

		// Code 1 is the one OrgListCallback.onFailure posts; it gets the long toast.
		case 1:
			activity.dismissLoading();
			Toast.makeText(activity, "网络超时！", Toast.LENGTH_LONG).show();
			break;

		// Any other code is ignored, and the loading dialog stays up.
		default:
			break;
		}
	}
}
