/*
 * On what 2, advances pageNo and either schedules PolicyAdvisoryListLoader for that page after 300
 * ms or, once past loadedCount, stops the refresh and shows a no-more-data toast; other codes do
 * nothing.
 */
package com.belnoza.homeland.page.query.street;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class WordsListLoadMoreHandler extends Handler {
	final StreetWordsListActivity activity;

	WordsListLoadMoreHandler(StreetWordsListActivity streetWordsListActivity) {
		this.activity=streetWordsListActivity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 2:
			// pageNo is incremented before the check, so the end is detected once pageNo is
			// already past the last page.
			activity.pageNo++;
			// Trace: with loadedCount 3, pageNo goes from 3 to 4, which is greater than 3, so
			// load-more stops; pageNo stays at 4, so later requests also stop.
			if (activity.pageNo > activity.loadedCount) {
				if (activity.loadingDialog != null) {
					activity.loadingDialog.cancel();
				}
				activity.stopListRefresh();
				Toast.makeText(activity, "没有更多的数据",
						Toast.LENGTH_LONG).show();
			} else {
				activity.loadingDialog = null;
				activity.loadHandler.postDelayed(new PolicyAdvisoryListLoader(activity),
						300);
			}
			break;

		default:
			break;
		}
	}
	
}
