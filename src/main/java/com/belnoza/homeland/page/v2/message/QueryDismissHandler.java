/*
 * On any message, this drops the old progress dialog reference and shows a loading dialog. It then
 * schedules a HomeQueryThread on refreshHandler to run 300 ms later.
 */
package com.belnoza.homeland.page.v2.message;

import android.os.Handler;
import android.os.Message;

class QueryDismissHandler extends Handler {
	final HomeQueryListActivity queryList;

	QueryDismissHandler(HomeQueryListActivity activity) {
		queryList = activity;
	}

	public void handleMessage(Message message) {
		queryList.progressDialog = null;
		queryList.showLoadingDialog();
		queryList.refreshHandler.postDelayed(new HomeQueryThread(queryList), 300L);
	}
}
