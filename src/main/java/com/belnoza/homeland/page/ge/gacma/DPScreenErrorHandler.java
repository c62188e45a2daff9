/*
 * Handler for error codes sent by the screen's request code. Codes 0 and 1 both hide the
 * activity's loading indicator and show a toast; code 1 uses the long toast duration. Any other
 * code is ignored.
 */
package com.belnoza.homeland.page.ge.gacma;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class DPScreenErrorHandler extends Handler {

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

	DPScreenErrorHandler(DPScreenActivity activity) {
		this.activity = activity;
	}

	final DPScreenActivity activity;
}
