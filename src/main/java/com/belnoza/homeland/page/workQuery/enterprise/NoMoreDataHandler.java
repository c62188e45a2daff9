/*
 * Advances the activity's paging after a page has loaded. It either stops the list when the pages
 * run out or queues the request for the next page.
 */
package com.belnoza.homeland.page.workQuery.enterprise;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class NoMoreDataHandler extends Handler {
	final GeWorkGuideActivity activity;
	NoMoreDataHandler(GeWorkGuideActivity activity){
		super();
		this.activity = activity;
	}
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		// Code 2 marks a finished page; other codes do nothing.
		case 2:
			activity.page++;
			// Example: page 3 with pageCount 3 becomes 4, which is greater than 3, so loading
			// stops; with pageCount 5 the next request runs.
			if (activity.page > activity.pageCount) {
				if (activity.loadingDialog != null) {
					activity.loadingDialog.cancel();
				}
				activity.finishLoading();
				Toast.makeText(activity, "没有更多的数据", Toast.LENGTH_LONG).show();
			} else {
				// Dropping the reference means the next page loads without reusing the old dialog.
				activity.loadingDialog = null;
				activity.loadHandler.postDelayed(new GuideListRequestThread(activity), 300);
			}

			break;
		}
	}
}
