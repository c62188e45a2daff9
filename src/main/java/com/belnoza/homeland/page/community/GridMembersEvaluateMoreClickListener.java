/*
 * Opens the full evaluation list for the current grid member when the more link is tapped, passing
 * memberUid under the "uid" extra. No other data is sent to that screen.
 */
package com.belnoza.homeland.page.community;

import android.content.Intent;
import android.view.View;

/**
 * @category 协管员 评价 更多 点击
 *
 */
class GridMembersEvaluateMoreClickListener implements View.OnClickListener {
	final GridMembersEvaluateActivity evaluateActivity;

	GridMembersEvaluateMoreClickListener(GridMembersEvaluateActivity evaluateActivity) {
		this.evaluateActivity = evaluateActivity;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(evaluateActivity, GridMembersEvaluateMoreListActivity.class);
		intent.putExtra("uid", evaluateActivity.memberUid);
		evaluateActivity.startActivity(intent);
	}
}
