/*
 * Asks for the next words-list page by sending code 2, tagged with a timestamp string, to the
 * activity's data handler.
 */
package com.belnoza.homeland.page.gc;

import android.os.Message;

class GcWordsListLoadMoreRunnable implements Runnable {
    final GcWordsListActivity activity;

    GcWordsListLoadMoreRunnable(GcWordsListActivity activity) {
        this.activity = activity;
      
    }

    @Override
    public void run() {
        Message message = activity.dataHandler.obtainMessage(2);
        message.obj = "After more " + System.currentTimeMillis();
        message.sendToTarget();
    }
}
