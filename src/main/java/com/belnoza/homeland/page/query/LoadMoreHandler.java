/*
 * Handles the page-loaded message, code 2. It advances pageIndex and, once that passes pageCount,
 * closes the dialog, ends list loading and shows a no-more-data toast. Otherwise it schedules the
 * next BaseInfoRequestThread 300 ms later.
 */
package com.belnoza.homeland.page.query;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class LoadMoreHandler extends Handler {

	final JWScreenActivity activity;

	LoadMoreHandler(JWScreenActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 2:
			activity.pageIndex++;
			// With a pageCount of 3, pageIndex moves from 3 to 4 just above, and the request chain
			// ends here.
			if (activity.pageIndex > activity.pageCount) {
				activity.dismissLoadingDialog();
				activity.stopListLoading();
				Toast toast = Toast.makeText(activity, "没有更多的数据", Toast.LENGTH_LONG);
				toast.show();
				return;
			}
			activity.loadHandler.postDelayed(new BaseInfoRequestThread(activity), 300L);
			break;
		}
	}
}
