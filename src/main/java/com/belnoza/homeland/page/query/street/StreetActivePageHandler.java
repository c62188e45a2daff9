/*
 * Advances paging on a code-2 message. Page is a static field, so every instance of the activity
 * shares one counter.
 */
package com.belnoza.homeland.page.query.street;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class StreetActivePageHandler extends Handler {
	final StreetActiveActivity activity;

	StreetActivePageHandler(StreetActiveActivity activity) {
		this.activity = activity;
	}

	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 2:
			StreetActiveActivity.page += 1;
			// Example: totalPages 4 and page 4 give page 5, so loading is dismissed, the list
			// reset and a no-more-data toast shown; otherwise a request runs 300 ms later.
			if (StreetActiveActivity.page > activity.totalPages) {

				activity.dismissLoading();
				activity.resetListView();

				Toast.makeText(activity, "没有更多的数据", Toast.LENGTH_LONG).show();
			} else {
				activity.loadingHandler.postDelayed(new StreetActiveRequestThread(activity), 300L);
			}
			break;
		default:
			break;
		}
	}
}
