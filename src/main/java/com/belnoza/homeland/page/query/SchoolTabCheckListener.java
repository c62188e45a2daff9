/*
 * Switches the SchoolQueryActivity's tab host to the tab tagged zx, xx or ye when the radio button
 * radio_zx, radio_xx or radio_ye is checked; any other checked id leaves the current tab
 * unchanged.
 */
package com.belnoza.homeland.page.query;

import android.widget.RadioGroup;

import com.belnoza.homeland.R;

class SchoolTabCheckListener implements RadioGroup.OnCheckedChangeListener {
	
	final SchoolQueryActivity activity;

	SchoolTabCheckListener(SchoolQueryActivity activity) {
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
			case R.id.radio_ye: 
			{
				activity.tabHost.setCurrentTabByTag("ye");
				break;
			}
			default:
				break;
		}
	}
}
