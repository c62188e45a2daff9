/*
 * Checks the evaluation form before submitting: it requires a grade other than "00" and a
 * non-blank suggestion, and shows a separate toast for each missing part.
 */
package com.belnoza.homeland.page.people;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

/**
 * 提交按钮点击事件
 *
 */
class EvaluateSubmitClickListener implements View.OnClickListener {

	final DirtyAndMessyDetailNextActivity activity;

	EvaluateSubmitClickListener(DirtyAndMessyDetailNextActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if ("00".equals(activity.voteGrade)) {
			Toast.makeText(activity, "请选择评价", Toast.LENGTH_SHORT).show();
		} else {
			// trim() makes whitespace-only input count as empty, matching the trimmed text
			// EvaluateSubmitThread sends.
			if (TextUtils.isEmpty(activity.suggestionEdit.getText().toString().trim())) {
				Toast.makeText(activity, "请输入意见", Toast.LENGTH_SHORT).show();
			} else {
				// Only message 0 is sent; building and posting the request is left to
				// activity.handler.
				activity.handler.obtainMessage(0).sendToTarget();
			}
		}
	}

}
