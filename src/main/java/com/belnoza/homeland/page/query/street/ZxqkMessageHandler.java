/*
 * Maps failure codes for the advisory screen to feedback. 0 dismisses loading with a short
 * request-failed toast, and 1 dismisses it with a long timeout toast. The load and vote callbacks
 * both send 1.
 */
package com.belnoza.homeland.page.query.street;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class ZxqkMessageHandler extends Handler {
	
	final Street_Words_ZXQK_Activity activity;

	ZxqkMessageHandler(Street_Words_ZXQK_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			activity.dismissLoading();
			Toast.makeText(activity, "请求失败..", Toast.LENGTH_SHORT).show();
			break;
		case 1: {
			activity.dismissLoading();
			Toast.makeText(activity, "网络超时！", Toast.LENGTH_LONG).show();
			break;
		}
		default:
			break;
		}
	}
}
