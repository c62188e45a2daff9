/*
 * Sends a code 2 message, tagged with the current time, to the activity's errorHandler; code 2 is
 * the case WordsLoadMoreHandler acts on.
 */
package com.belnoza.homeland.page.ge.policyadvisory;

import android.os.Message;

/**
 * 留言页面加载更多
 */
class WordsLoadMoreTask implements Runnable {
    final WordsActivity activity;

    WordsLoadMoreTask(WordsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Message msg = activity.errorHandler.obtainMessage(2);
        msg.obj = "After more " + System.currentTimeMillis();
        msg.sendToTarget();
    }
}
