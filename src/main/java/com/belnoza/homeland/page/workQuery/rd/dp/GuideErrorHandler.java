/*
 * Maps error codes from the guide list loading flow to a closed loading dialog and a toast: code 0
 * means the request failed, code 1 means a network timeout.
 */
package com.belnoza.homeland.page.workQuery.rd.dp;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class GuideErrorHandler extends Handler {
    final RdWorkGuideActivity_New activity;
    GuideErrorHandler(RdWorkGuideActivity_New rdworkguideactivity_new) {
        super();
    	activity = rdworkguideactivity_new;
    }
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			activity.hideLoading();
			Toast.makeText(activity, "请求失败..", Toast.LENGTH_SHORT).show();
			break;
		case 1:
			activity.hideLoading();
			Toast.makeText(activity, "网络超时！", Toast.LENGTH_LONG).show();
			break;
		// Any other code leaves the dialog open and shows nothing.
		default:
			break;
		}
	}
}
