/*
 * Sends a what-2 message to the query list activity's queryHandler. The message's obj carries a
 * label stamped with the current time in milliseconds.
 */
package com.belnoza.homeland.page.v2.message;

import android.os.Message;

class LoadMoreRunnable2 implements Runnable {
    final HomeQueryListActivity queryList;

    LoadMoreRunnable2(HomeQueryListActivity activity) {
        queryList = activity;
    }

    public void run() {
        Message message = queryList.queryHandler.obtainMessage(2);
        message.obj = "After more " + System.currentTimeMillis();
        message.sendToTarget();
    }
}
