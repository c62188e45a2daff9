/*
 * Checks the feedback text before a submit. A blank entry shows a prompt toast. Otherwise an empty
 * message to dismissHandler starts the show-dialog-then-submit sequence.
 */
package com.belnoza.homeland.page.v2.message;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

class SubmitClickListener implements View.OnClickListener {
	final FeedbackFragment feedback;

	SubmitClickListener(FeedbackFragment fragment) {
		feedback = fragment;
	}

	public void onClick(View view) {
		if (TextUtils.isEmpty(feedback.inputEdit.getText().toString().trim())) {
			Toast.makeText(feedback.appContext, "请输入反馈意见",
					Toast.LENGTH_SHORT).show();
			return;
		} else {
			feedback.dismissHandler.obtainMessage().sendToTarget();
			return;
		}
	}
}
