/*
 * Handles message 2 from LoadMoreRunnable by advancing the street screen's page number. While
 * pages remain, it schedules another OrgListThread 300 ms later.
 */
package com.belnoza.homeland.page.workQuery.street;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class LoadMoreHandler extends Handler {

	final StreetScreenActivity activity;

	LoadMoreHandler(StreetScreenActivity streetscreenactivity) {
		super();
		this.activity = streetscreenactivity;
	}

	@Override
	public void handleMessage(Message message) {
		switch (message.what) {
		case 2:
			// pageIndex is advanced before the check. With totalPages 3 and pageIndex 3, it
			// becomes 4 and the "no more data" branch runs, leaving pageIndex one past the last
			// page.
			activity.pageIndex++;
			if (activity.pageIndex > activity.totalPages) {
				if (activity.loadingDialog != null)
					activity.loadingDialog.cancel();
				activity.stopLoading();
				Toast.makeText(activity, "没有更多的数据", Toast.LENGTH_LONG).show();
				break;
			}
			activity.loadingDialog = null;
			activity.startLoadHandler.postDelayed(new com.belnoza.homeland.page.workQuery.street.OrgListThread(
					activity), 300L);
			break;

		default:
			break;
		}
	}
}
