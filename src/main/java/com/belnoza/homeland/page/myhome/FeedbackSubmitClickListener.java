/*
 * On click, checks the feedback text and, if it has visible content, posts a default message (what
 * = 0) to the activity's feedbackHandler.
 */
package com.belnoza.homeland.page.myhome;

import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

class FeedbackSubmitClickListener implements OnClickListener {
	private final FeedbackActivity activity;

	FeedbackSubmitClickListener(final FeedbackActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Because the text is trimmed, input made only of spaces counts as empty and is refused
		// with a toast.
		if (TextUtils.isEmpty(activity.contentEdit.getText().toString().trim()))
			Toast.makeText(activity, "请输入反馈意见", Toast.LENGTH_SHORT).show();
		else {
			activity.feedbackHandler.obtainMessage().sendToTarget();
		}
	}
}
