/*
 * On message 2, moves the words list to the next page. It then either schedules that page's
 * request on refreshHandler after 300 ms or stops loading and reports that there is no more data.
 */
package com.belnoza.homeland.page.gc;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class GcWordsListPageHandler extends Handler {
	final GcWordsListActivity activity;

	GcWordsListPageHandler(GcWordsListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message message) {
		switch (message.what) {
		case 2:
			activity.pageNumber += 1;

			// For example, with pageOffset 2, page 2 becomes 3, which is past the limit, so no
			// request goes out.
			if (activity.pageNumber > activity.pageOffset) {
				activity.dismissLoading();
				activity.finishRefreshAndLoad();
				Toast.makeText(activity, "没有更多的数据", Toast.LENGTH_LONG).show();
				return;
			}

			activity.refreshHandler.postDelayed(new GcWordsListQueryThread(activity), 300L);
			break;

		default:
			break;

		}

	}
}
