/*
 * Switches the ChineseHospitalActivity's tab host to the tab whose tag matches the checked radio
 * button, using the activity's package-visible tabHost field.
 */
package com.belnoza.homeland.page.chinesehospital;

import android.widget.RadioGroup;

import com.belnoza.homeland.R;

class ChineseHospitalCheckedListener implements RadioGroup.OnCheckedChangeListener { 

	private final ChineseHospitalActivity activity;
	
	ChineseHospitalCheckedListener(ChineseHospitalActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {

		switch (checkedId) {
		case R.id.rb_yyjs: 
			activity.tabHost.setCurrentTabByTag("yyjs");
			break;
		case R.id.rb_ksjs: 
			activity.tabHost.setCurrentTabByTag("ksjs");
			break;
		case R.id.rb_zjjs: 
			activity.tabHost.setCurrentTabByTag("zjjs");
			break;
		// Any other id, including the -1 a cleared group reports, leaves the current tab
		// unchanged.
		default:
			break;
		}
	}

}
