/*
 * Checks the opinion form before a detail submission and, when it passes, sends message 1 to the
 * activity's load handler.
 */
package com.belnoza.homeland.page.gc.vote.wifi;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

class WifiVoteCheckDetailClickListener implements View.OnClickListener {
	WifiVoteCheckDetailClickListener(WifiVoteCheckDetailActivity wifiVoteCheckDetailActivity) {
		this.activity = wifiVoteCheckDetailActivity;
	}
	final WifiVoteCheckDetailActivity activity;
	@Override
	public void onClick(View view) {
		// show types 2 and 3 require a written opinion
		if (activity.voteMaster.getVoteShowType() == 2 || activity.voteMaster.getVoteShowType() == 3) {
			// Text made only of spaces counts as empty because it is trimmed first.
			if (TextUtils.isEmpty(activity.opinionEdit.getText().toString().trim())) {
				Toast.makeText(activity, "请输入您的意见！", Toast.LENGTH_LONG).show();
				return;
			}
		}
		// Reached for any other show type without checking the field, so an empty opinion is
		// allowed there.
		activity.loadHandler.obtainMessage(1).sendToTarget();
	}
}
