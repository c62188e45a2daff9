/*
 * On any message, shows the loading indicator and posts a GcWordsListQueryThread to refreshHandler
 * after 300 ms, using the current pageNumber.
 */
package com.belnoza.homeland.page.gc;

import android.os.Handler;
import android.os.Message;

class GcWordsListRefreshHandler extends Handler {
	final GcWordsListActivity activity;

	GcWordsListRefreshHandler(GcWordsListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message message) {
		activity.showLoading();
		activity.refreshHandler.postDelayed(new GcWordsListQueryThread(activity), 300L);
	}

}
