/*
 * Handler for full reloads: any message drops the old dialog reference, calls showLoading and
 * schedules a notice request for the current page 300 ms later.
 */
package com.belnoza.homeland.page.volunteer;

import android.os.Handler;
import android.os.Message;

class VNovelRefreshHandler extends Handler {
	final VNovelActivity activity;

	VNovelRefreshHandler(VNovelActivity activityTEMP) {
		activity = activityTEMP;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.loadingDialog = null;
		activity.showLoading();
		activity.loadHandler.postDelayed(new VNovelListThread(activity), 300);
	}

}
