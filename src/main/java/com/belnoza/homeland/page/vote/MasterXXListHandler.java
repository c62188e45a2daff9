/*
 * Starts an XX list load on any message. It nulls loadingDialog, shows the loading indicator, and
 * after 300 ms posts a new MasterXXListLoadThread to initHandler.
 */
package com.belnoza.homeland.page.vote;

import android.os.Handler;
import android.os.Message;

class MasterXXListHandler extends Handler {
	final VoteMasterXXListActivity owner;

	MasterXXListHandler(VoteMasterXXListActivity owner) {
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		owner.loadingDialog = null;
		owner.showLoading();
		owner.initHandler.postDelayed(new MasterXXListLoadThread(owner),
				300L);
	}
}
