/*
 * Handler that turns request error codes into feedback for the guide list screen: each known code
 * first hides the loading indicator, then shows a toast.
 */
package com.belnoza.homeland.page.workQuery.rd;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class DPGuideListErrorHandler extends Handler {
	final DPGuideListActivity activity;

	DPGuideListErrorHandler(DPGuideListActivity dpguidelistactivity) {
		super();
		activity = dpguidelistactivity;
	}

	public void handleMessage(Message message) {
		switch (message.what) {
		// Code 0 gets a short toast, since duration 0 is Toast.LENGTH_SHORT.
		case 0:
			activity.dismissLoading();
			Toast
					.makeText(activity, "请求失败..", 0).show();
			return;
		// Code 1 gets a long toast. Any other code is ignored and leaves the loading indicator
		// showing.
		case 1:
			activity.dismissLoading();
			Toast
					.makeText(activity, "网络超时！",
							1).show();
			return;
		}
	}
}
