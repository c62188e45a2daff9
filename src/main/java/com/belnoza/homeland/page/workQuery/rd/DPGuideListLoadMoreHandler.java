/*
 * Handles the load-more message (what 2) for the guide list. It advances pageIndex, then either
 * stops once the last page is passed or has refreshHandler run a new DPGuideListFetchThread 300 ms
 * later.
 */
package com.belnoza.homeland.page.workQuery.rd;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class DPGuideListLoadMoreHandler extends Handler {
	final DPGuideListActivity activity;

	DPGuideListLoadMoreHandler(DPGuideListActivity dpguidelistactivity) {
		super();
		activity = dpguidelistactivity;
	}

	public void handleMessage(Message message) {
		switch (message.what) {
		default:
			break;
		case 2:
			DPGuideListActivity dpguidelistactivity = activity;
			// pageIndex is raised before the check and stays raised if the check fails. Worked
			// example: with pageCount 2 and pageIndex 2, the index becomes 3 > 2, so a toast says
			// there is no more data and nothing is fetched.
			dpguidelistactivity.pageIndex = 1 + dpguidelistactivity.pageIndex;
			if (activity.pageIndex > activity.pageCount) {
				activity.dismissLoading();
				activity.onLoadComplete();
				Toast
						.makeText(activity, "没有更多的数据", 1).show();
				return;
			}
			activity.loadingDialog = null;
			((DPGuideListActivity) (activity)).refreshHandler
					.postDelayed(new DPGuideListFetchThread(activity), 300L);
			return;
		}
	}
}
