/*
 * Ignores the message content: for any message it shows the loading indicator and schedules
 * PolicyAdvisoryListLoader on loadHandler after 300 ms to fetch the current pageNo.
 * WordsListSearchListener triggers it after resetting to page 1.
 */
package com.belnoza.homeland.page.query.street;

import android.os.Handler;
import android.os.Message;

class WordsListHandler extends Handler {
	final StreetWordsListActivity activity;

	WordsListHandler(StreetWordsListActivity streetWordsListActivity) {
		this.activity=streetWordsListActivity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (activity.loadingDialog != null) {
			activity.loadingDialog = null;
		}
		activity.showLoading();
		activity.loadHandler.postDelayed(new PolicyAdvisoryListLoader(activity),
				300);
	}
	
}
