/*
 * Handles message code 2 by moving to the next page. Past the last page it stops loading and shows
 * a "no more data" toast; otherwise it schedules another organization list fetch after 300 ms.
 */
package com.belnoza.homeland.page.workQuery.rd;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class DPScreenLoadMoreHandler extends Handler {
    final DPScreenActivity activity;
    DPScreenLoadMoreHandler(DPScreenActivity dpscreenactivity) {
        super();
        activity = dpscreenactivity;
    }
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 2:
			activity.pageIndex++;
			// Example: pageIndex 3 with pageCount 3 becomes 4, and 4 > 3, so loading ends and no
			// request is sent.
			if (activity.pageIndex > activity.pageCount) {
				if (activity.loadingDialog != null) {
					activity.loadingDialog.cancel();
				}
				activity.onLoadComplete();
				Toast.makeText(activity, "没有更多的数据", Toast.LENGTH_LONG).show();
				break;
			}
			activity.loadingDialog = null;
			activity.refreshHandler.postDelayed(new OrgListThread(activity), 300);
			break;
		default:
			break;
		}
	}
}
