/*
 * For every message it receives, whatever its what value, asks the activity to reload the
 * remaining-ticket count.
 */
package com.belnoza.homeland.page.examination;

import android.os.Handler;
import android.os.Message;

class RefreshHandler2 extends Handler {

	final ExaminationHjBackCompleteActivity activity;

	RefreshHandler2(ExaminationHjBackCompleteActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.loadRemainingTickets();
	}
}
