/*
 * Ticks the get-code button's countdown on ModifyPhoneActivity once a second through mainHandler.
 * Starting from 60, the first run shows 59秒. The sixtieth run, 59 seconds later, re-enables the
 * button, restores its text and resets the count to 60.
 */
package com.belnoza.homeland.page.register;

/**
 * 60秒倒计时后，重新获取验证码处理逻辑
 * 
 */
class CountdownRunnable implements Runnable {
    
	final ModifyPhoneActivity activity;

	CountdownRunnable(ModifyPhoneActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.countdown--;
		if (activity.countdown > 0) {
			activity.getCodeButton.setEnabled(false);
			activity.getCodeButton.setText(activity.countdown + "秒");
			activity.mainHandler.postDelayed(this, 1000L);
		} else {
			activity.getCodeButton.setEnabled(true);
			activity.getCodeButton.setText("获取");
			activity.countdown = 60;
		}
	}
}
