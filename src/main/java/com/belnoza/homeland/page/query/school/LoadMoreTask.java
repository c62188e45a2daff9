/*
 * Runs on a worker thread and queues message 2 on the activity's loadMoreHandler, so the page
 * change happens on that handler's thread.
 */
package com.belnoza.homeland.page.query.school;

import android.os.Message;

class LoadMoreTask implements Runnable {

    final SchoolQueryInfoActivity activity;

    LoadMoreTask(SchoolQueryInfoActivity activity){
        this.activity = activity;
    }

    @Override
    public void run() {
    	Message m = activity.loadMoreHandler.obtainMessage(2);
        m.obj = "After more " + System.currentTimeMillis();
        m.sendToTarget();
    }
}
