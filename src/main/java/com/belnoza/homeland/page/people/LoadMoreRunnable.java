/*
 * Posts message code 2 with a timestamped text to the record activity's dataHandler;
 * RecordPageHandler treats code 2 as a next-page request.
 */
package com.belnoza.homeland.page.people;

import android.os.Message;

class LoadMoreRunnable implements Runnable {

    final DirtyAndMessyRecordActivity activity;

    LoadMoreRunnable(final DirtyAndMessyRecordActivity activity) {
        this.activity = activity;
    }

    public void run() {
        Message m = activity.dataHandler.obtainMessage(2);
        m.obj = "After more " + System.currentTimeMillis();
        m.sendToTarget();
    }
}
