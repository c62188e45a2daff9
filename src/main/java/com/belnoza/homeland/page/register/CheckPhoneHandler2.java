/*
 * Handler that, on any message whatever its what value, schedules a new CheckPhoneRegisterThread
 * on the activity's validateHandler after 300 ms.
 */
package com.belnoza.homeland.page.register;

import android.os.Handler;
import android.os.Message;

class CheckPhoneHandler2 extends Handler {

	final CommunityRegisterCheckPhoneActivity activity;

	CheckPhoneHandler2(final CommunityRegisterCheckPhoneActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		// The thread object is posted as a Runnable, so its run() executes on validateHandler's
		// looper thread rather than being started as a new thread.
		activity.validateHandler.postDelayed(new CheckPhoneRegisterThread(activity), 300);
	}
}
