/*
 * Shows a toast for MassLineListActivity load failures: what 0 is a request failure and what 1 a
 * network timeout. Both cases first dismiss the loading dialog; other codes are ignored.
 */
package com.belnoza.homeland.page.massline;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class MassLineListErrorHandler extends Handler {

	final MassLineListActivity activity;

	MassLineListErrorHandler(MassLineListActivity activity) {
		super();
		this.activity = activity;
	}

	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0: {
			activity.dismissLoadingDialog();
			Toast.makeText(activity, "请求失败..", Toast.LENGTH_SHORT).show();
			break;
		}
		case 1:
			activity.dismissLoadingDialog();
			/* 网络有问题提示 */
			Toast.makeText(activity, "网络超时！", Toast.LENGTH_LONG).show();
			break;
		}
	}
}
