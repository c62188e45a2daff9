/*
 * Maps failure codes to feedback for GEWorkDPGuideActivity. Codes 0 and 1 both dismiss the loading
 * dialog; 0 then shows a short toast and 1 a long one. Other codes do nothing.
 */
package com.belnoza.homeland.page.workQuery.enterprise;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class GuideListMessageHandler extends Handler {
	
	final GEWorkDPGuideActivity activity;
	
	GuideListMessageHandler(final GEWorkDPGuideActivity activity){
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			activity.dismissLoadingDialog();
			Toast.makeText(activity, "请求失败..", Toast.LENGTH_SHORT).show();
			break;
		case 1:
			activity.dismissLoadingDialog();
			Toast.makeText(activity, "网络超时！", Toast.LENGTH_LONG).show();
			break;
		}
	}
}
