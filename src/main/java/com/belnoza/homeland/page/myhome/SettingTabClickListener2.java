/*
 * Opens MyHomeActivity2's setting tab only for a logged-in user. Otherwise it toasts a login
 * prompt and unchecks the setting radio, leaving the current tab unchanged.
 */
package com.belnoza.homeland.page.myhome;

import android.view.View;
import android.view.View.OnClickListener;

import com.belnoza.homeland.util.AppConfig;

/**
 * 
 * 点击事件，显示设置页面，未登录时提示登录
 * 
 */
class SettingTabClickListener2 implements OnClickListener {

	final MyHomeActivity2 activity;

	SettingTabClickListener2(MyHomeActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if(!AppConfig.isLoggedIn()) {
			AppConfig.showToast(activity.getApplicationContext(), "请登录后，使用该功能！");
			activity.settingRadio.setChecked(false);
		} else {
			activity.tabHost.setCurrentTabByTag("setting");
		}
	}

}
