/*
 * Runnable that sends message code 2 to the activity's dataHandler, carrying a string of "After
 * more " followed by the current time in milliseconds.
 */
package com.belnoza.homeland.page.workQuery.street;

import android.os.Message;

class StreetWorkGuidePageRunnable implements Runnable {
    final StreetWorkGuideActivity activity;

    StreetWorkGuidePageRunnable(StreetWorkGuideActivity activity) {
        this.activity = activity;
    }


    @Override
    public void run() {
        Message msg = activity.dataHandler.obtainMessage(2);
        String date = new StringBuilder()
            .append("After more ")
            .append(System.currentTimeMillis())
            .toString();

        msg.obj = date;
        msg.sendToTarget();
    }
}
