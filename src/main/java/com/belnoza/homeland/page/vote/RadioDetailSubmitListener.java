/*
 * Checks the form before a vote is submitted, and sends message 1 to refreshHandler when the
 * checks pass.
 */
package com.belnoza.homeland.page.vote;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

class RadioDetailSubmitListener implements View.OnClickListener {
	final VoteListRadioDetailActivity owner;

	RadioDetailSubmitListener(VoteListRadioDetailActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		// Show types 2 and 3 need an opinion, so a blank or whitespace-only box shows a prompt and
		// stops. getVoteShowType is unboxed, so a null type throws NullPointerException.
		if (((owner.voteMaster.getVoteShowType().intValue() == 2)
				|| (owner.voteMaster.getVoteShowType().intValue() == 3))
				&& (TextUtils.isEmpty(owner.opinionEdit.getText().toString().trim()))) {
			Toast.makeText(owner, "请输入您的意见！", Toast.LENGTH_LONG).show();
			return;
		}
		owner.refreshHandler.obtainMessage(1).sendToTarget();
	}
}
