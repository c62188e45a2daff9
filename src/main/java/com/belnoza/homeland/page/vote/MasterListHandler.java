/*
 * Starts a list load on any message. It nulls loadingDialog, shows the loading indicator, and
 * after 300 ms posts a new MasterListLoadThread to initHandler.
 */
package com.belnoza.homeland.page.vote;

import android.os.Handler;
import android.os.Message;

class MasterListHandler extends Handler {
	final VoteMasterListActivity owner;

	MasterListHandler(VoteMasterListActivity owner) {
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		owner.loadingDialog = null;
		owner.showLoading();
		owner.initHandler.postDelayed(new MasterListLoadThread(owner),
				300L);
	}
}
