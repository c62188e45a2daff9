/*
 * Checks the vote before asking loadHandler, through message 1, to submit it.
 */
package com.belnoza.homeland.page.vote;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

class VoteGridRadioSubmitListener implements View.OnClickListener {
	final VoteGridRadioDetailActivity activity;

	VoteGridRadioSubmitListener(VoteGridRadioDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Show types 2 and 3 need a non-blank opinion, so whitespace-only text trims to empty and
		// is stopped with a prompt toast; other types submit without one.
		if (activity.voteMaster.getVoteShowType() == 2
				|| activity.voteMaster.getVoteShowType() == 3) {
			String opinion = activity.opinionEditText.getText().toString()
					.trim();
			if (TextUtils.isEmpty(opinion)) {
				Toast.makeText(activity, "请输入您的意见！",Toast.LENGTH_LONG).show();
				return;
			}
		}
		activity.loadHandler.obtainMessage(1).sendToTarget();
	}
}
