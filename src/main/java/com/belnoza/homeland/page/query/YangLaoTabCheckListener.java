/*
 * Switches the YangLaoQueryActivity1 tab host to tab zx or xx when radio_zx or radio_xx is
 * checked; any other checked id, radio_ye included, does nothing.
 */
package com.belnoza.homeland.page.query;

import android.widget.RadioGroup;

import com.belnoza.homeland.R;

class YangLaoTabCheckListener implements RadioGroup.OnCheckedChangeListener {
	final YangLaoQueryActivity1 activity;

	YangLaoTabCheckListener(YangLaoQueryActivity1 activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		switch (checkedId) {
			case R.id.radio_zx: 
			{
				activity.tabHost.setCurrentTabByTag("zx");
				break;
			}
			case R.id.radio_xx: 
			{
				activity.tabHost.setCurrentTabByTag("xx");
				break;
			}
			default:
				break;
		}
	}
}
