/*
 * Switches the ScienceBaseActivity's tab host to the tab whose tag matches the checked radio
 * button.
 */
package com.belnoza.homeland.page.chinesehospital;

import android.widget.RadioGroup;

import com.belnoza.homeland.R;

class ScienceBaseCheckedListener implements RadioGroup.OnCheckedChangeListener { 

	private final ScienceBaseActivity activity;
	
	ScienceBaseCheckedListener(ScienceBaseActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {

		switch (checkedId) {
		case R.id.rb_xljt: 
			activity.tabHost.setCurrentTabByTag("xljt");
			break;
		case R.id.rb_qswm: 
			activity.tabHost.setCurrentTabByTag("qswm");
			break;
		// Other ids leave the current tab as it is.
		default:
			break;
		}
	}

}
