/*
 * Gates the phone-verification action on login: a logged-out user gets a single-button dialog
 * asking them to log in first, and a logged-in user goes on to
 * SettingActivity.checkMobileValidation().
 */
package com.belnoza.homeland.page.myhome;

import android.view.View;
import android.view.View.OnClickListener;

import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DialogUtils;

// 是否登录
class SettingLoginCheckListener implements OnClickListener {
	private final SettingActivity activity;

	SettingLoginCheckListener(final SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (!AppConfig.isLoggedIn()) {
			// 请登录后使用该功能
			DialogUtils.showSingleButtonDialog(activity, null,
					"请登录后，使用该功能");
		}
		else {
			activity.checkMobileValidation();
		}
	}
}
