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
			queryListactivity.pageNo = queryListactivity.pageNo + 1;
			if (queryList.pageNo > queryList.totalPages) {
				if (queryList.loadingDialog != null) {
					queryList.loadingDialog.cancel();
				}
				queryList.finishLoadMore();
				Toast.makeText(queryList, "没有更多的数据", Toast.LENGTH_LONG).show();
				return;
			}
			queryList.loadingDialog = null;
			queryList.searchHandler.postDelayed(new HomeQueryThread(queryList), 300L);
			break;
		}
	}
}
