/*
 * Maps the checked radio id of MyHomeActivity's group to the message, feedback or help tab. The
 * setting radio has no case here; that tab is left to SettingTabClickListener, which checks login
 * first.
 */
package com.belnoza.homeland.page.myhome;

import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;

import com.belnoza.homeland.R;

/**
 * 点击事件，使导航条处于选中界面状态
 * 
 */
class MyHomeTabCheckedListener implements
		OnCheckedChangeListener {

	final MyHomeActivity activity;

	MyHomeTabCheckedListener(MyHomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		switch (checkedId) {
		case R.id.radio_message:
			activity.tabHost.setCurrentTabByTag("message");
			break;
		case R.id.radio_fk:
			activity.tabHost.setCurrentTabByTag("feedback");
			break;
		case R.id.radio_help:
			activity.tabHost.setCurrentTabByTag("help");
			break;
		}
	}

}
