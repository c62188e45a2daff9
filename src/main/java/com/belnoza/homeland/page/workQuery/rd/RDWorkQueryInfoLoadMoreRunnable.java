/*
 * Runnable that requests the next work query page by sending what 2, which
 * RDWorkQueryInfoLoadMoreHandler acts on, to the activity's messageHandler.
 */
package com.belnoza.homeland.page.workQuery.rd;

import android.os.Message;

class RDWorkQueryInfoLoadMoreRunnable implements Runnable
{
	final RDWorkQueryInfoActivity activity;
	
	RDWorkQueryInfoLoadMoreRunnable(RDWorkQueryInfoActivity rdworkqueryinfoactivity)
	{
		super();
		activity = rdworkqueryinfoactivity;
	}

	public void run()
	{
		Message message = ((RDWorkQueryInfoActivity) (activity)).messageHandler
				.obtainMessage(2);

		// obj is set to a text with the send time. RDWorkQueryInfoLoadMoreHandler only reads what.
		message.obj = (new StringBuilder("After more ")).append(
				System.currentTimeMillis()).toString();
		message.sendToTarget();
	}
}
