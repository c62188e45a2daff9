package com.belnoza.homeland.page.workQuery.enterprise;

import android.widget.RadioGroup;

class WorkDetailVoteGradeListener implements RadioGroup.OnCheckedChangeListener {
	
	final GeWorkDetailActivity activity;
	
	WorkDetailVoteGradeListener(final GeWorkDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Only the first choice counts: once rating is 1, 2 or 3, later changes are ignored.
		if(activity.rating == 0){
			if(checkedId == activity.wyRadioButton.getId())
				activity.rating = 1;
			if(checkedId == activity.jbmyRadioButton.getId())
				activity.rating = 2;
			if(checkedId == activity.byRadioButton.getId())
				activity.rating = 3;
			// An id matching none of the three radios leaves rating at 0 but still sends
			// message 0.
			activity.refreshHandler.obtainMessage(0).sendToTarget();
		}
	}

}
