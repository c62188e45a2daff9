package com.belnoza.homeland.page.people;

import android.widget.RadioGroup;

import com.belnoza.homeland.R;

/**
 * 评分改变事件
 *
 */
class EvaluateGradeChangeListener implements RadioGroup.OnCheckedChangeListener {

	final DirtyAndMessyDetailNextActivity activity;

	EvaluateGradeChangeListener(DirtyAndMessyDetailNextActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// The grade follows the checked button, so a changed choice replaces the earlier one.
		if (checkedId == R.id.my) {
			activity.voteGrade = "01";
		}
		if (checkedId == R.id.jbmy) {
			activity.voteGrade = "02";
		}
		if (checkedId == R.id.bmy) {
			activity.voteGrade = "03";
		}
	}

}
