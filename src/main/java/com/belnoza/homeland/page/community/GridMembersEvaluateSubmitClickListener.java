/*
 * Submits an evaluation only when the content box has text; an empty box does nothing and shows no
 * message.
 */
package com.belnoza.homeland.page.community;

import android.view.View;

/**
 * @category 协管员 评价 提交 点击
 *
 */
class GridMembersEvaluateSubmitClickListener implements View.OnClickListener {

	final GridMembersEvaluateActivity evaluateActivity;

	GridMembersEvaluateSubmitClickListener(GridMembersEvaluateActivity evaluateActivity) {
		this.evaluateActivity = evaluateActivity;
	}

	@Override
	public void onClick(View view) {
		String content = evaluateActivity.contentEdit.getText().toString();
		// A box holding only spaces still has a positive length, so it is submitted.
		if (null != content && content.length() > 0) {
			evaluateActivity.submitEvaluate();
		}
	}
}
