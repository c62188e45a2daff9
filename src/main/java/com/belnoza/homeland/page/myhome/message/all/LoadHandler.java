/*
 * Turns message codes into user feedback for AllMessageList2Activity: what 0 means a failed
 * request and what 1 means a timeout. Both close the loading dialog first and then show a toast,
 * and the timeout toast stays longer; other codes are ignored.
 */
package com.belnoza.homeland.page.myhome.message.all;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

// 加载Handler
class LoadHandler extends Handler {

	final AllMessageList2Activity activity;
	
	LoadHandler(AllMessageList2Activity allMessageList2Activity) {
		this.activity=allMessageList2Activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			activity.hideLoading();
			Toast.makeText(activity, "请求失败..", Toast.LENGTH_SHORT).show();
			break;
		case 1:
			activity.hideLoading();
			Toast.makeText(activity, "网络超时！", Toast.LENGTH_LONG).show();
			break;
		default:
			break;
		}
	}
}
