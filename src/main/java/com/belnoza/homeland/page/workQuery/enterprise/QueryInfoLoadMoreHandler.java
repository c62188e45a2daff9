/*
 * Handles message code 2 for GeWorkQueryInfoActivity by moving pageNo on by one and either
 * requesting that page or announcing that no more data is available.
 */
package com.belnoza.homeland.page.workQuery.enterprise;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class QueryInfoLoadMoreHandler extends Handler {
	final GeWorkQueryInfoActivity activity;
	QueryInfoLoadMoreHandler(GeWorkQueryInfoActivity genlwa){
		activity = genlwa;
	}
	
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 2:
			activity.pageNo++;

			// The upper bound here is activity.queryType; for example with queryType 2 and pageNo
			// 2, pageNo becomes 3, so refreshing ends with a toast.
			if (activity.pageNo > activity.queryType) {
				activity.dismissLoading();
				activity.finishRefresh();
				Toast.makeText(activity, "没有更多的数据", Toast.LENGTH_LONG).show();
			} else {
				activity.loadingDialog = null;
				activity.dataHandler.postDelayed(new QueryInfoRequestThread(activity), 300);
			}
			break;
		default:
			break;
		}
	}
}
