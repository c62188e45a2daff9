/*
 * Reports failed list requests on the main thread. what 0 shows a short request-failed toast and
 * what 1 a long network-timeout toast, each after dismissing the loading indicator; other codes
 * are ignored.
 */
package com.belnoza.homeland.page.map;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class ErrorHandler extends Handler{
	final NearResourcesListActivity activity;
	ErrorHandler(NearResourcesListActivity activity) {
		this.activity =activity;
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
			Toast.makeText(activity, "网络超时！", Toast.LENGTH_LONG)
					.show();
			break;
		}

	}
}
