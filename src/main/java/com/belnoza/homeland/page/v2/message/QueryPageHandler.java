/*
 * Handles the what-2 "load more" message by moving to the next page. It then either stops with a
 * no-more-data toast or schedules the next HomeQueryThread 300 ms later. Other codes are ignored.
 */
package com.belnoza.homeland.page.v2.message;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class QueryPageHandler extends Handler {
	final HomeQueryListActivity queryList;

	QueryPageHandler(HomeQueryListActivity activity) {
		queryList = activity;
	}

	public void handleMessage(Message message) {
		switch (message.what) {
		case 2:
			HomeQueryListActivity queryListactivity = queryList;
			// The page number is raised before the check. For example, pageNum 3 with pageCount 3
			// becomes 4, which exceeds the count and stops.
			queryListactivity.pageNum = queryListactivity.pageNum + 1;
			if (queryList.pageNum > queryList.pageCount) {
				// The stop path cancels any open progress dialog but leaves the reference set.
				if (queryList.progressDialog != null) {
					queryList.progressDialog.cancel();
				}
				queryList.onLoadComplete();
				Toast.makeText(queryList, "没有更多的数据", Toast.LENGTH_LONG).show();
				return;
			}
			queryList.progressDialog = null;
			queryList.refreshHandler.postDelayed(new HomeQueryThread(queryList), 300L);
			break;
		}
	}
}
