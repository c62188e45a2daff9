/*
 * Runnable that ticks the resend countdown on CheckPhoneActivity's handler once a second. It shows
 * the remaining seconds on the disabled button and restores the button when the count reaches
 * zero.
 */
package com.belnoza.homeland.page.register;

class CheckPhoneCountdownTask implements Runnable {

	CheckPhoneActivity activity;

	CheckPhoneCountdownTask(CheckPhoneActivity activity) {
		this.activity = activity;
	}

	public void run() {
		// The count drops before it is shown, so a countdown starting at 60 first shows 59. The
		// tick that reaches 0 resets the count to 60 instead of scheduling another tick.
		activity.countdown--;
		if (activity.countdown > 0) {
			activity.getCodeButton.setEnabled(false);
			activity.getCodeButton.setText(activity.countdown + "秒");
			activity.handler.postDelayed(
					CheckPhoneCountdownTask.this, 1000);
		} else {
			activity.getCodeButton.setEnabled(true);
			activity.getCodeButton.setText("获取");
			activity.countdown = 60;
		}
	}

}
