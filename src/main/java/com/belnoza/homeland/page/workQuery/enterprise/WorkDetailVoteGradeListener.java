package com.belnoza.homeland.page.workQuery.enterprise;

import android.widget.RadioGroup;

class WorkDetailVoteGradeListener implements RadioGroup.OnCheckedChangeListener {
	
	final GeWorkDetailActivity activity;
	
	WorkDetailVoteGradeListener(final GeWorkDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Only the first choice counts: once checkedId is 1, 2 or 3, later changes are ignored.
		if(activity.checkedId == 0){
			if(checkedId == activity.mineRadio.getId())
				activity.checkedId = 1;
			if(checkedId == activity.jointRadio.getId())
				activity.checkedId = 2;
			if(checkedId == activity.deptRadio.getId())
				activity.checkedId = 3;
			// An id matching none of the three radios leaves checkedId at 0 but still sends
			// message 0.
			activity.refreshHandler.obtainMessage(0).sendToTarget();
		}
	}

}
