package com.belnoza.homeland.page.workQuery.rd;

import android.widget.RadioGroup;

class RDWorkDetailGradeListener implements RadioGroup.OnCheckedChangeListener
{
	final RDWorkDetailActivity activity;
	
	RDWorkDetailGradeListener(RDWorkDetailActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// A grade is taken only while none is set, so once selectedIndex is nonzero later checks
		// change nothing. Grades 1, 2 and 3 follow the three radio buttons in order.
		if(activity.selectedIndex == 0){
			if (checkedId == activity.radioMy.getId()) {
				activity.selectedIndex = 1;
			}
			if (checkedId == activity.radioJbmy.getId()) {
				activity.selectedIndex = 2;
			}
			if (checkedId == activity.radioBmy.getId()) {
				activity.selectedIndex = 3;
			}
			// Sent even when the checked id matches none of the three buttons, which leaves the
			// grade at 0.
			activity.recordsHandler.obtainMessage(0).sendToTarget();
		}
	}
}
