/*
 * Copies the works-here check box state into the activity's workHere field, which the profile save
 * sends as "1" or "0".
 */
package com.belnoza.homeland.page.myhome.setting;

import android.widget.CompoundButton;

class WorkHereCheckListener implements CompoundButton.OnCheckedChangeListener {
	final MyDataActivity activity;

	WorkHereCheckListener(MyDataActivity activity) {
		this.activity = activity;
	}

	public void onCheckedChanged(CompoundButton compoundbutton, boolean flag) {
		activity.workHere = flag;
	}

}
