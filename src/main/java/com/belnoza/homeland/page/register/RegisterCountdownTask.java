/*
 * Once-a-second countdown for RegisterCheckPhoneActivity's get-code button, driven through
 * mainHandler; SendCodeCallback removes it from that same handler when a send fails.
 */
package com.belnoza.homeland.page.register;

class RegisterCountdownTask implements Runnable {

	RegisterCheckPhoneActivity activity;

	RegisterCountdownTask(RegisterCheckPhoneActivity activity) {
		this.activity = activity;
	}

	public void run() {
		// Starting from 60, the first run shows 59 and schedules the next tick. The run that
		// reaches 0 re-enables the button, restores the idle label and sets countdown back to 60.
		activity.countdown--;
		if (activity.countdown > 0) {
			activity.getCodeButton.setEnabled(false);
			activity.getCodeButton.setText(activity.countdown + "秒");
			activity.mainHandler.postDelayed(RegisterCountdownTask.this, 1000);
		} else {
			activity.getCodeButton.setEnabled(true);
			activity.getCodeButton.setText("获取");
			activity.countdown = 60;
		}
	}

}
