/*
 * Guards the opinion submit button. For show types other than 2 and 3, it sends code 1 to
 * refreshHandler at once. Types 2 and 3 need non-blank opinion text, or a long toast asks for
 * input.
 */
package com.belnoza.homeland.page.vote;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

class VoteDetailSubmitListener implements View.OnClickListener {
	final VoteListCheckDetailActivity activity;

	VoteDetailSubmitListener(VoteListCheckDetailActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		if (activity.voteMaster.getVoteShowType() != 2 && activity.voteMaster.getVoteShowType() != 3) {
			activity.refreshHandler.obtainMessage(1).sendToTarget();
		} else {
			// 类型为2或3时必须填写意见
			if (TextUtils.isEmpty(activity.opinionEdit.getText().toString().trim())) {
				Toast.makeText(activity, "请输入您的意见！", Toast.LENGTH_LONG).show();
			} else {
				activity.refreshHandler.obtainMessage(1).sendToTarget();
			}
		}
	}
}
