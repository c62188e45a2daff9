/*
 * Collects the checked keys from the check adapter and, if there are any, asks the activity's load
 * handler to start the submission.
 */
package com.belnoza.homeland.page.gc.vote.wifi;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

class WifiVoteCheckClickListener implements View.OnClickListener {
	WifiVoteCheckClickListener(WifiVoteCheckActivity wifiVoteActivity) {
		this.activity = wifiVoteActivity;
	}
	final WifiVoteCheckActivity activity;
	@Override
	public void onClick(View view) {
		// Does nothing until the adapter has been created by the item load.
		if (activity.adapter != null) {
			// The joined keys go into a static field, which WifiVoteCheckSubmitThread later sends
			// as voteItemIDs; an empty join means nothing was checked.
			WifiVoteCheckActivity.cachedText = activity.joinSelectedKeys(activity.adapter.isCheckedMap);
			if (TextUtils.isEmpty(WifiVoteCheckActivity.cachedText)) {
				Toast.makeText(activity, "没有选中任何记录", Toast.LENGTH_SHORT).show();
			} else {
				// In WifiVoteCheckHandler, message 1 starts WifiVoteCheckSubmitThread after a
				// short delay.
				activity.loadHandler.obtainMessage(1).sendToTarget();
			}
		}
	}
}
