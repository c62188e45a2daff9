/*
 * Shows request errors on the handler's thread. Message 0 closes the loading dialog with a short
 * "request failed" notice, message 1 closes it with a long "network timeout" notice, and other
 * codes do nothing.
 */
package com.belnoza.homeland.page.query.school;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

/**
 * errorHandler
 *
 */
class RequestErrorHandler extends Handler{

    final SchoolQueryInfoActivity activity;

    RequestErrorHandler(final SchoolQueryInfoActivity activity){
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
    	switch (msg.what) {
		case 0:
			activity.dismissLoading();
			Toast.makeText(activity, "请求失败..", Toast.LENGTH_SHORT).show();
			break;
		case 1:
			activity.dismissLoading();
			Toast.makeText(activity, "网络超时！", Toast.LENGTH_LONG).show();;
		default:
			break;
		}
    }


}
