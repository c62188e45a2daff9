/*
 * Advances paging when a code-2 load-more message arrives. It bumps the activity's page, then
 * either stops at the end or schedules a request for the new page 300 ms later on the loading
 * handler.
 */
package com.belnoza.homeland.page.query.street;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class PublicQueryPageHandler extends Handler {
	final PublicQueryActivity activity;

	PublicQueryPageHandler(PublicQueryActivity activity) {
		this.activity = activity;
	}

	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 2:
			activity.page += 1;
			// Example: with totalPages 3 and page 3, page becomes 4 and nothing is requested. Page
			// stays past the end, so later load-more messages stop here too.
			if (activity.page > activity.totalPages) {

				if (activity.loadingDialog != null) {
					activity.loadingDialog.cancel();
				}
				activity.resetListView();

				Toast.makeText(activity, "没有更多的数据", Toast.LENGTH_LONG).show();
			} else {
				activity.loadingDialog = null;
				activity.loadingHandler.postDelayed(new PublicQueryRequestThread(activity), 300L);
			}
			break;
		default:
			break;
		}
	}
}
