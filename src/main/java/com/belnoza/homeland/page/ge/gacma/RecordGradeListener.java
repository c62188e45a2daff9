/*
 * Turns the first radio choice on the detail screen into a grade of 1, 2 or 3 and queues its
 * submission through submitHandler.
 */
package com.belnoza.homeland.page.ge.gacma;

import android.widget.RadioGroup;

class RecordGradeListener implements RadioGroup.OnCheckedChangeListener {
	final GACMARecordDetailActivity activity;
	RecordGradeListener(GACMARecordDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// A grade already set in this screen blocks any further submission.
		if (activity.grade != 0) {
			return;
		}
		
		if (checkedId == activity.satisfiedButton.getId()) {
			activity.grade = 1;
		}
		
		if (checkedId == activity.generalButton.getId()) {
			activity.grade = 2;
		}
		 
		if (checkedId == activity.dissatisfiedButton.getId()) {
			activity.grade = 3;
		}
		
		activity.submitHandler.obtainMessage(0).sendToTarget();
	}
}
