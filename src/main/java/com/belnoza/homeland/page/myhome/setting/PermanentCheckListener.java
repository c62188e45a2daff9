/*
 * Copies the resident check box state into the activity's permanent field, which the profile save
 * sends as "1" or "0".
 */
package com.belnoza.homeland.page.myhome.setting;

import android.widget.CompoundButton;

class PermanentCheckListener implements CompoundButton.OnCheckedChangeListener {
	final MyDataActivity activity;

	PermanentCheckListener(MyDataActivity activity) {
		this.activity = activity;
	}

	public void onCheckedChanged(CompoundButton button, boolean flag) {
		activity.permanent = flag;
	}

}
