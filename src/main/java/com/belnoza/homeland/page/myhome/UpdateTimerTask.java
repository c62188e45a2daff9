/*
 * Timer task that calls activity.updateHelper.run() directly, so the helper runs on the Timer's
 * own thread each time the task fires.
 */
package com.belnoza.homeland.page.myhome;

import java.util.TimerTask;

class UpdateTimerTask extends TimerTask {
	private final UpdateActivity activity;

	UpdateTimerTask(final UpdateActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.updateHelper.run();
	}
}
