/*
 * Handler that reloads the activity's remaining tickets on every message it receives, whatever the
 * message's what value.
 */
package com.belnoza.homeland.page.examination;

import android.os.Handler;
import android.os.Message;

class RefreshHandler extends Handler {

	final ExaminationYjCompleteActivity activity;

	RefreshHandler(ExaminationYjCompleteActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.loadRemainingTickets();
	}
}
