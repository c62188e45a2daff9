/*
 * Schedules the two network actions of the radio vote detail screen on refreshHandler. Each first
 * nulls loadingDialog and shows the loading dialog.
 */
package com.belnoza.homeland.page.vote;

import android.os.Handler;
import android.os.Message;

class RadioDetailHandler extends Handler {
	final VoteListRadioDetailActivity owner;

	RadioDetailHandler(VoteListRadioDetailActivity owner) {
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		// A what of 0 loads the vote items after 300 ms, and 1 submits the vote after 100 ms;
		// other values do nothing.
		switch (msg.what) {
			case 0:
				owner.loadingDialog = null;
				owner.showLoadingDialog();
				owner.refreshHandler.postDelayed(new RadioItemsLoadThread(owner),
						300L);
				break;
			case 1:// 提交投票
				owner.loadingDialog = null;
				owner.showLoadingDialog();
				owner.refreshHandler.postDelayed(new RadioSubmitThread(owner),
						100L);
				break;
		}
	}
}
