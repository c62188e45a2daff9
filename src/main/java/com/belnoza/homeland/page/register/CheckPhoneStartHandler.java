/*
 * Any message, whatever its what value, posts a new RegisterSubmitThread to loginHandler with a
 * 300 ms delay; run() then executes on that handler's thread.
 */
package com.belnoza.homeland.page.register;

import android.os.Handler;
import android.os.Message;

class CheckPhoneStartHandler extends Handler {
	RegisterCheckPhoneActivity activity;

	CheckPhoneStartHandler(RegisterCheckPhoneActivity activity) {
		this.activity = activity;
	}

	public void handleMessage(Message msg) {
		activity.loginHandler.postDelayed(new RegisterSubmitThread(activity), 300);
	}
}
