/*
 * Writes PhysicalFunctionActivity.gender when the woman radio button becomes checked.
 */
package com.belnoza.homeland.page.chinesehospital;

import android.widget.CompoundButton;

/**
 * Checking this radio sets the chosen gender (2 = woman).
 */
class WomanCheckListener implements CompoundButton.OnCheckedChangeListener {

	private final PhysicalFunctionActivity activity;

	WomanCheckListener(PhysicalFunctionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Unchecking leaves gender untouched, so the value changes only when a radio becomes
		// checked.
		if (isChecked) {
			activity.gender = 2;
		}
	}
}
