package com.belnoza.homeland.page.gc.mch;

import android.os.Handler;
import android.os.Message;

/**
 * Any message asks the server again for the remaining count of the chosen date and time.
 */
class BackCompleteRefreshHandler extends Handler {
	final ExaminationBackCompleteActivity activity;

	BackCompleteRefreshHandler(ExaminationBackCompleteActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.loadRemainingCount();
	}
}
