/*
 * Asks for the next guide page by sending a code 2 message to the activity's queryHandler. obj
 * carries a text tag with the current epoch milliseconds.
 */
package com.belnoza.homeland.page.v2.message;

import android.os.Message;

import java.util.Date;

class LoadMoreRunnable implements Runnable {
    final JMQYGuideListActivity activity;

    LoadMoreRunnable(JMQYGuideListActivity activity) {
        this.activity = activity;
    }

    @Override
	public void run() {
        Message msg = activity.queryHandler.obtainMessage(2);
        Date date = new Date();
        msg.obj = "After more " + date.getTime();
        msg.sendToTarget();
    }
}
