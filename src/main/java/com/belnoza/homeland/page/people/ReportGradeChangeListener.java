/*
 * Turns the first rating chosen in the radio group into a numeric voteGrade of 1, 2 or 3 on
 * ReportDetailNextActivity, then asks the activity's handler to submit it.
 */
package com.belnoza.homeland.page.people;

import android.widget.RadioGroup;

import com.belnoza.homeland.R;

/**
 * 评分改变事件
 *
 */
class ReportGradeChangeListener implements RadioGroup.OnCheckedChangeListener {

	final ReportDetailNextActivity activity;

	ReportGradeChangeListener(ReportDetailNextActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// The grade is set only while it is still 0, so once a choice is made later changes are
		// ignored and only one submit message is sent.
		if (activity.voteGrade == 0) {
			if (checkedId == R.id.my) {
				activity.voteGrade = 1;
			}
			if (checkedId == R.id.jbmy) {
				activity.voteGrade = 2;
			}
			if (checkedId == R.id.bmy) {
				activity.voteGrade = 3;
			}
			activity.handler.obtainMessage(0).sendToTarget();	//提交评分
		}
	}

}
