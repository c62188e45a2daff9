/*
 * Gathers the ids of the checked rows into a comma-joined string on the activity and, when at
 * least one row is checked, asks the load handler to submit.
 */
package com.belnoza.homeland.page.gc.vote.wifi;

import android.view.View;
import android.widget.Toast;

import com.belnoza.homeland.bean.VoteItem;

class WifiVoteSubmitClickListener implements View.OnClickListener {
	WifiVoteSubmitClickListener(WifiVoteActivity wifiVoteActivity) {
		this.activity = wifiVoteActivity;
	}
	final WifiVoteActivity activity;
	
	@Override
	public void onClick(View view) {
		if (activity.adapter != null) {
			// Cleared first so ids from an earlier tap are not sent again.
			activity.selectedIds.clear();
			for (int i = 0; i < activity.adapter.states.size(); i++) {
				// The adapter's states map is keyed by the row position as a string, so row i is
				// looked up as "i".
				if (activity.adapter.states.get(String.valueOf((i)))) {
					activity.selectedIds.add(((VoteItem) activity.adapter.getItem(i)).getId() + "");
				}
			}
			// Returns before building the string, leaving idBuilder as it was from any earlier
			// tap.
			if (activity.selectedIds.size() == 0) {
				Toast.makeText(activity, "没有选中任何记录", Toast.LENGTH_SHORT).show();
				return;
			}
			// comma-separated list of the checked item ids
			activity.idBuilder = new StringBuilder();
			// Each id is followed by a comma, so the string ends with one; for example, checked
			// rows with ids 5 and 9 give "5,9,".
			for(int i=0;i<activity.selectedIds.size();i++){
				activity.idBuilder.append(activity.selectedIds.get(i) + ",");
			}
			// Message 1 on loadHandler is the request to start the submission.
			activity.loadHandler.obtainMessage(1).sendToTarget();
		}
	}
}
