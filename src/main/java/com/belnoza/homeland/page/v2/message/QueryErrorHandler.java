/*
 * Reports query errors on the handler's thread. Code 0 closes the dialog with a request-failed
 * toast, and code 1 closes it with a network-timeout toast. Other codes are ignored.
 */
package com.belnoza.homeland.page.v2.message;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class QueryErrorHandler extends Handler {
	final HomeQueryListActivity queryList;

	QueryErrorHandler(HomeQueryListActivity activity) {
		queryList = activity;
	}

	public void handleMessage(Message message) {
		switch (message.what) {
		case 0:
			queryList.dismissDialog();
			Toast.makeText(queryList, "请求失败..", Toast.LENGTH_SHORT).show();
			break;
		case 1:
			queryList.dismissDialog();
			Toast.makeText(queryList, "网络超时！", Toast.LENGTH_LONG).show();
			break;
		}
	}
}
