/*
 * Opens the personal data screen from the settings screen only when AppConfig reports a logged-in
 * user. Otherwise it shows a single-button login prompt dialog, passing null as the title
 * argument, and opens nothing.
 */
package com.belnoza.homeland.page.myhome;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.belnoza.homeland.page.myhome.setting.MyDataActivity;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DialogUtils;

/**
 * 我的个人资料
 * 
 * 
 */
class MyDataClickListener implements OnClickListener {

	final SettingActivity activity;

	MyDataClickListener(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (!AppConfig.isLoggedIn()) {
			DialogUtils.showSingleButtonDialog(activity, null, "请登录后，使用该功能");
		} else {
			Intent intent = new Intent(activity, MyDataActivity.class);
			activity.startActivity(intent);
		}
	}

}
