/*
 * Handler for error codes sent by the list screen. Codes 0 and 1 both hide the activity's loading
 * indicator and show a toast, short for 0 and long for 1. Other codes are ignored.
 */
package com.belnoza.homeland.page.ge.gacma;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class GACMAErrorHandler extends Handler {

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			activity.dismissLoading();
			Toast.makeText(activity, "请求失败..", Toast.LENGTH_SHORT).show();
			break;
		case 1:// http链接错误
			activity.dismissLoading();
			Toast.makeText(activity, "网络超时！", Toast.LENGTH_LONG).show();
			break;
		}
	}

	GACMAErrorHandler(GACMAActivity activity) {
		this.activity = activity;
	}

	final GACMAActivity activity;
}
