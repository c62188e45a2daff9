/*
 * One tick of the send-code countdown. While countdown stays above 0 it disables the button, shows
 * the seconds and reposts itself one second later. From 60 it shows 59 down to 1, and the tick
 * reaching 0 re-enables the button, restores its label and resets countdown to 60.
 */
package com.belnoza.homeland.page.thirdlogin;

class CountdownRunnable implements Runnable {
    final BangDingActivity activity;

    CountdownRunnable(BangDingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.countdown -= 1;
        if (activity.countdown > 0) {
            activity.sendCodeButton.setEnabled(false);
            activity.sendCodeButton.setText(activity.countdown + "秒");
            activity.countdownHandler.postDelayed(this, 1000);
        } else {
            activity.sendCodeButton.setEnabled(true);
            activity.sendCodeButton.setText("获取");
            activity.countdown = 60;
        }
    }
}
