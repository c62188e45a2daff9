/*
 * Asks for the next page by sending a message with what 2, the load-more case, to the activity's
 * messageHandler. The obj string only carries a timestamp.
 */
package com.belnoza.homeland.page.vote;

import android.os.Message;

class MasterListLoadMoreRunnable implements Runnable {
	final VoteMasterListActivity owner;

	MasterListLoadMoreRunnable(VoteMasterListActivity owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		Message lMsg = owner.messageHandler.obtainMessage(2);
		lMsg.obj = ("After more " + System.currentTimeMillis());
		lMsg.sendToTarget();
	}
}
