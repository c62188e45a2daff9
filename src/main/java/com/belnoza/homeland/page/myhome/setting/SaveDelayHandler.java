/*
 * On any message, shows the save progress dialog and schedules ProfileSaveThread on this handler
 * 300 ms later.
 */
package com.belnoza.homeland.page.myhome.setting;

import android.os.Handler;
import android.os.Message;

class SaveDelayHandler extends Handler {
	final MyDataActivity activity;

	SaveDelayHandler(MyDataActivity activity) {
		this.activity = activity;
	}

	public void handleMessage(Message message) {
		activity.showProgress();
		activity.delayHandler.postDelayed(new ProfileSaveThread(activity), 300);
	}
}
