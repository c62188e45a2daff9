/*
 * Runnable that requests the next page by sending message 2, with a timestamped label, to the
 * activity's refreshHandler.
 */
package com.belnoza.homeland.page.volunteer;

import android.os.Message;

class LeftInstitutionLoadMoreTask implements Runnable {

	final LeftVinstitutionActivity activity;

	LeftInstitutionLoadMoreTask(LeftVinstitutionActivity activityTEMP) {
		activity = activityTEMP;

	}

	public void run() {
		Message m = activity.refreshHandler.obtainMessage(2);
		m.obj = "After more " + System.currentTimeMillis();
		m.sendToTarget();
	}

}
