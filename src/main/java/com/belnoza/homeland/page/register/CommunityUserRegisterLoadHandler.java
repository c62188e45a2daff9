/*
 * Handler that, on any message, drops the old progress dialog reference, shows progress and queues
 * a new CommunityRegisterThread on communityHandler after 300 ms.
 */
package com.belnoza.homeland.page.register;

import android.os.Handler;
import android.os.Message;

class CommunityUserRegisterLoadHandler extends Handler {

	final CommunityUserRegisterActivity activity;

	CommunityUserRegisterLoadHandler(final CommunityUserRegisterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		// 表示需要重新加载
		activity.progressDialog = null;
		activity.showProgress();
		// The thread is posted as a Runnable, so its run() executes on communityHandler's looper
		// thread.
		activity.communityHandler.postDelayed(new CommunityRegisterThread(activity), 300);
	}
}
