/*
 * Handler for the password screen: code 1 only closes the progress dialog, code 0 also shows a
 * request-failed toast, and other codes are ignored.
 */
package com.belnoza.homeland.page.myhome.setting;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class PwdMessageHandler extends Handler {
	final UpdatePwdActivity activity;

	PwdMessageHandler(UpdatePwdActivity activity) {
		this.activity = activity;
	}

	public void handleMessage(Message message) {
		switch (message.what) {
		case 1:
			activity.dismissProgress();
			break;
		case 0:
			activity.dismissProgress();
			Toast.makeText(activity, "请求失败..", Toast.LENGTH_SHORT).show();
			break;
		}
	}
}
