/*
 * Runs the resend countdown for ForgetPwdActivity's code button, reposting itself every second
 * through activity.handler while the shared countdown field stays above zero. The decrement comes
 * first: starting from 60, the labels read 59秒 down to 1秒, and the next run reaches 0, which
 * re-enables the button, restores 获取 and resets the count to 60, about 59 seconds in all.
 */
package com.belnoza.homeland.page.register;

class SmsCountdownTask implements Runnable {
    SmsCountdownTask(ForgetPwdActivity activity) {
        this.activity = activity;
    }

    public void run() {
        activity.countdown--;
        if (activity.countdown > 0) {
            activity.getCodeButton.setEnabled(false);
            activity.getCodeButton.setText((new StringBuilder()).append(activity.countdown).append("秒").toString());
            activity.handler.postDelayed(this, 1000L);
        } else {
            activity.getCodeButton.setEnabled(true);
            activity.getCodeButton.setText("获取");
            activity.countdown = 60;
        }
    }

    private final ForgetPwdActivity activity;
}
