/*
 * Opens UpdatePwdActivity from the settings screen for a logged-in user. Without a login it shows
 * the single-button login prompt dialog instead and opens nothing.
 */
package com.belnoza.homeland.page.myhome;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.belnoza.homeland.page.myhome.setting.UpdatePwdActivity;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DialogUtils;

/**
 * 修改密码
 * 
 * 
 */
class UpdatePwdClickListener implements OnClickListener {

	final SettingActivity activity;

	UpdatePwdClickListener(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (!AppConfig.isLoggedIn()) {
			DialogUtils.showSingleButtonDialog(activity, null, "请登录后，使用该功能");
		} else {
			Intent intent = new Intent(activity, UpdatePwdActivity.class);
			activity.startActivity(intent);
		}
	}

}
