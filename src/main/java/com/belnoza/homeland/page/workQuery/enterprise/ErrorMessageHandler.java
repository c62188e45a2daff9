/*
 * Maps error codes to feedback on GeWorkGuideActivity_New: code 0 dismisses the loading dialog
 * with a short request-failed toast, code 1 dismisses it with a long network-timeout toast, and
 * other codes do nothing.
 */
package com.belnoza.homeland.page.workQuery.enterprise;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class ErrorMessageHandler extends Handler {
	final GeWorkGuideActivity_New parent;
	ErrorMessageHandler(GeWorkGuideActivity_New activity){
		parent = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			parent.dismissLoadingDialog();
			Toast.makeText(parent, "请求失败..", Toast.LENGTH_SHORT).show();
			break;
		case 1:
			parent.dismissLoadingDialog();
			Toast.makeText(parent, "网络超时！", Toast.LENGTH_LONG).show();
		default:
			break;
		}
	}
}
