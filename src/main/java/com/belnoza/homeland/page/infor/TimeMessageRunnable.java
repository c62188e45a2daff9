/*
 * Runnable that sends message 2 to the HDYGActivity's refreshHandler, with a text stamped with the
 * current time in milliseconds as its obj.
 */
package com.belnoza.homeland.page.infor;

import android.os.Message;

class TimeMessageRunnable implements Runnable {

    final HDYGActivity activity;

    TimeMessageRunnable(HDYGActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Message msg = this.activity.refreshHandler.obtainMessage(2);
        msg.obj = "After more " + System.currentTimeMillis();
        msg.sendToTarget();
    }
}
