/*
 * Handler for ResetPwd's loading dialog: what 0 dismisses it with a request-failed toast, what 1
 * dismisses it with no toast, and any other code leaves it showing.
 */
package com.belnoza.homeland.page.register;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class ResetPwdHandler2 extends Handler {

	ResetPwd activity;

	ResetPwdHandler2(ResetPwd activity) {
		this.activity = activity;
	}

	public void handleMessage(Message msg) {

		switch (msg.what) {
		case 0:
			activity.dismissLoadingDialog();
			Toast.makeText(activity, "请求失败..", Toast.LENGTH_SHORT).show();
			break;
		case 1:
			activity.dismissLoadingDialog();
			break;
		default:
			break;
		}
	}
}
