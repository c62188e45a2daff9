/*
 * Asks for the next page of GridMembersActivity by sending code 2, the code
 * GridMembersLoadMoreHandler acts on, to errorHandler. The obj label carries the current time.
 */
package com.belnoza.homeland.page.community;

import android.os.Message;

class GridMembersLoadMoreRunnable implements Runnable {

    final GridMembersActivity activity;

    GridMembersLoadMoreRunnable(final GridMembersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Message msg = this.activity.errorHandler.obtainMessage(2);
        msg.obj = "After more " + System.currentTimeMillis();
        msg.sendToTarget();
    }
}
