/*
 * Asks for the next XX page by sending a message with what 2, the load-more case, to
 * messageHandler. The obj string only carries a timestamp.
 */
package com.belnoza.homeland.page.vote;

import android.os.Message;

class MasterXXListLoadMoreRunnable implements Runnable {
	final VoteMasterXXListActivity owner;

	MasterXXListLoadMoreRunnable(VoteMasterXXListActivity owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		Message lMsg = owner.messageHandler.obtainMessage(2);
		lMsg.obj = ("After more " + System.currentTimeMillis());
		lMsg.sendToTarget();
	}
}
