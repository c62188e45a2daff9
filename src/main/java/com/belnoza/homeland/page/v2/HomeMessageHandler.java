/*
 * Turns status messages for HomeActivity2 into UI feedback on the thread whose Looper the handler
 * was created on. Codes 0 and 1 each dismiss the loading indicator, then show a short (0) or long
 * (1) toast; other codes are ignored.
 */
package com.belnoza.homeland.page.v2;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

/**
 * 首页消息处理
 * 
 * 
 */
class HomeMessageHandler extends Handler {

	final HomeActivity2 activity;

	HomeMessageHandler(HomeActivity2 homeActivity2) {
		this.activity = homeActivity2;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			activity.dismissLoading();
			Toast.makeText(activity, "\u8bf7\u6c42\u5931\u8d25..", Toast.LENGTH_SHORT)
					.show();
			break;
		case 1:
			activity.dismissLoading();
			Toast.makeText(activity, "\u7f51\u7edc\u8d85\u65f6\uff01", Toast.LENGTH_LONG)
					.show();
			break;
		}
	}
}
