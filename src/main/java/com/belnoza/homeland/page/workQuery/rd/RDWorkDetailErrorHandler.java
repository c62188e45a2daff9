/*
 * Turns codes 0 and 1 from the detail screen into feedback: each hides the loading dialog and
 * shows a toast; other codes do nothing.
 */
package com.belnoza.homeland.page.workQuery.rd;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class RDWorkDetailErrorHandler extends Handler
{
	final RDWorkDetailActivity activity;
	
	RDWorkDetailErrorHandler(RDWorkDetailActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		switch(msg.what)
		{
		case 0:
			activity.dismissLoading();
			Toast.makeText(activity, "请求失败..", Toast.LENGTH_SHORT).show();
			break;
		// Code 1 is the one the load callback's onFailure sends.
		case 1:
			activity.dismissLoading();
			Toast.makeText(activity, "网络超时！", Toast.LENGTH_LONG).show();
			break;
		}
	}
}
