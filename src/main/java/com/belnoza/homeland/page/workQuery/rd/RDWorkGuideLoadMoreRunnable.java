/*
 * Sends message 2 to pageHandler to ask for the next page; it may run on any thread, and the
 * message is handled on pageHandler's thread.
 */
package com.belnoza.homeland.page.workQuery.rd;

import android.os.Message;

class RDWorkGuideLoadMoreRunnable implements Runnable
{
	final RDWorkGuideActivity activity;
	
	RDWorkGuideLoadMoreRunnable(RDWorkGuideActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void run() {
		Message msg = activity.pageHandler.obtainMessage(2);
		msg.obj = "After more " + System.currentTimeMillis();
		msg.sendToTarget();
	}
}
