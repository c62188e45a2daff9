/*
 * Receives radio-group check changes for GeWorkGuideScreenActivity; onCheckedChanged has an empty
 * body, so a change alters no state.
 */
package com.belnoza.homeland.page.workQuery.enterprise;

import android.widget.RadioGroup;

class ScreenRadioCheckListener implements RadioGroup.OnCheckedChangeListener {
	final GeWorkGuideScreenActivity activity;

	ScreenRadioCheckListener(GeWorkGuideScreenActivity wa) {
		activity = wa;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {

	}
}
