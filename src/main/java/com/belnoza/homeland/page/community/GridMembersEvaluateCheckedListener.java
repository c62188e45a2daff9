/*
 * Turns the chosen rating radio button into the evaluateLevel string, which the submit callback
 * later converts to an integer.
 */
package com.belnoza.homeland.page.community;

import android.widget.RadioGroup;

import com.belnoza.homeland.R;

/**
 * @category 协管员 评价 等级选择
 *
 */
class GridMembersEvaluateCheckedListener implements RadioGroup.OnCheckedChangeListener {

	final GridMembersEvaluateActivity evaluateActivity;

	GridMembersEvaluateCheckedListener(GridMembersEvaluateActivity evaluateActivity) {
		this.evaluateActivity = evaluateActivity;
	}

	@Override
	public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
		// my maps to "0", jbmy to "1" and bmy to "2"; any other id leaves the previous value
		// unchanged.
		switch (checkedId) {
		case R.id.my:
			evaluateActivity.evaluateLevel = "0";
			break;
		case R.id.jbmy:
			evaluateActivity.evaluateLevel = "1";
			break;
		case R.id.bmy:
			evaluateActivity.evaluateLevel = "2";
			break;
		}
	}
}
