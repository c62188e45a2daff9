/*
 * Keeps the tab host in step with a radio group: each of the three radio ids selects the tab
 * registered under its matching tag. The tags here must equal those the activity registers, and
 * any other id changes nothing.
 */
package com.belnoza.homeland.page.query.street;

import android.widget.RadioGroup;

import com.belnoza.homeland.R;

class SchoolQueryTabCheckListener implements RadioGroup.OnCheckedChangeListener {
	final SchoolQueryActivity activity;

	SchoolQueryTabCheckListener(SchoolQueryActivity activity) {
		this.activity = activity;
	}

	public void onCheckedChanged(RadioGroup group, int checkedId) {
		switch (checkedId) {
		case R.id.radio_zx:
			activity.tabHost.setCurrentTabByTag("zx");
			break;
		case R.id.radio_xx:
			activity.tabHost.setCurrentTabByTag("xx");
			break;
		case R.id.radio_ye:
			activity.tabHost.setCurrentTabByTag("ye");
			break;
		default:
			break;
		}
	}
}
