/*
 * Handler that turns request error codes into feedback for the work query screen: each known code
 * hides the loading indicator and then shows a toast.
 */
package com.belnoza.homeland.page.workQuery.rd;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class RDWorkQueryInfoErrorHandler extends Handler {
	final RDWorkQueryInfoActivity activity;

	RDWorkQueryInfoErrorHandler(RDWorkQueryInfoActivity rdworkqueryinfoactivity) {
		super();
		activity = rdworkqueryinfoactivity;
	}

	public void handleMessage(Message message) {
		switch (message.what) {
		// Code 0 gets a short toast, since duration 0 is Toast.LENGTH_SHORT.
		case 0:
			activity.dismissLoading();
			Toast
					.makeText(activity, "请求失败..", 0).show();
			return;
		// Code 1 gets a long toast. Other codes are ignored, and the loading indicator stays up.
		case 1:
			activity.dismissLoading();
			Toast
					.makeText(activity, "网络超时！",
							1).show();
			return;
		}
	}
}
