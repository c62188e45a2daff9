/*
 * Started on a new thread by onRefresh. It sends code 2, tagged with the current time, to the
 * activity's load-more handler, which moves the work back onto that handler's thread.
 */
package com.belnoza.homeland.page.workQuery.rd.dp;

import android.os.Message;

class GuideLoadMoreTask implements Runnable {
    final RdWorkGuideActivity_New activity;
    GuideLoadMoreTask(RdWorkGuideActivity_New rdworkguideactivity_new) {
        super();
    	activity = rdworkguideactivity_new;
    }
	@Override
	public void run() {
		Message msg = activity.loadMoreHandler.obtainMessage(2);
		msg.obj = "After more " + System.currentTimeMillis();
		msg.sendToTarget();
	}
}
