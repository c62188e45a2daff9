/*
 * Switches the work guide screen's tab when its radio group changes. radio1 selects the tab tagged
 * "jd" and radio2 the tab tagged "bm". Any other id leaves the current tab as it is.
 */
package com.belnoza.homeland.page.workQuery.rd;

import android.widget.RadioGroup;

import com.belnoza.homeland.R;

class RDWorkGuideTabChangeListener implements
		android.widget.RadioGroup.OnCheckedChangeListener {
	final RDWorkGuideScreenActivity activity;

	RDWorkGuideTabChangeListener(RDWorkGuideScreenActivity screenActivity) {
		activity = screenActivity;
	}

	public void onCheckedChanged(RadioGroup radiogroup, int k) {
		switch (k) {
		case R.id.radio1:
			activity.tabHost.setCurrentTabByTag("jd");
			break;

		case R.id.radio2:
			activity.tabHost.setCurrentTabByTag("bm");
			break;
		}
	}
}
