/*
 * Turns error codes from the screen's loading flow into a dismissed loading dialog and a toast:
 * code 0 means the request failed, code 1 means a network timeout.
 */
package com.belnoza.homeland.page.workQuery.rd;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class DPScreenErrorHandler extends Handler {
    final DPScreenActivity activity;
    DPScreenErrorHandler(DPScreenActivity dpscreenactivity) {
        super();
        activity = dpscreenactivity;
    }
	@Override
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
		// Any other code leaves the dialog as it is and shows nothing.
		default:
			break;
		}
	}
}
