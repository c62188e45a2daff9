/*
 * Triggers loading of the next page by sending code 2 to the activity's data handler, with a text
 * tag built from the current time in milliseconds.
 */
package com.belnoza.homeland.page.gc;

import android.os.Message;

class GcSfsLoadMoreRunnable implements Runnable {
    final GcSfsQueryActivity activity;

    GcSfsLoadMoreRunnable(GcSfsQueryActivity activity) {
        this.activity = activity;
      
    }

    @Override
    public void run() {
        Message message = activity.dataHandler.obtainMessage(2);
        message.obj = "After more " + System.currentTimeMillis();
        message.sendToTarget();
    }
}
