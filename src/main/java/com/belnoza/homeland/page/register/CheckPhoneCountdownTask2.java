/*
 * Runs one tick of the resend countdown on the activity's shared counter. It reschedules itself
 * every second until the counter reaches zero, then restores the button.
 */
package com.belnoza.homeland.page.register;

class CheckPhoneCountdownTask2 implements Runnable {

	final CommunityRegisterCheckPhoneActivity activity;

	CheckPhoneCountdownTask2(final CommunityRegisterCheckPhoneActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// The counter is decremented first, so starting from 60 the first label shows 59秒. When it
		// goes from 1 to 0, the button is re-enabled and the counter reset to 60.
		activity.countdown--;
		if (activity.countdown > 0) {
			activity.getCodeButton.setEnabled(false);
			activity.getCodeButton.setText(activity.countdown + "秒");
			activity.handler.postDelayed(this, 1000);
		} else {
			activity.getCodeButton.setEnabled(true);
			activity.getCodeButton.setText("获取");
			activity.countdown = 60;
		}
	}
}
