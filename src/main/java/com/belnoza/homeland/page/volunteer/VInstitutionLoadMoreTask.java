/*
 * Runnable that requests the next page by sending message 2, with a timestamped label, to
 * refreshHandler.
 */
package com.belnoza.homeland.page.volunteer;

import android.os.Message;

class VInstitutionLoadMoreTask implements Runnable {

	final VInstitutionActivity activity;

	VInstitutionLoadMoreTask(VInstitutionActivity activityTEMP) {
		activity = activityTEMP;

	}

	public void run() {
		Message m = activity.refreshHandler.obtainMessage(2);
		m.obj = "After more " + System.currentTimeMillis();
		m.sendToTarget();
	}

}
