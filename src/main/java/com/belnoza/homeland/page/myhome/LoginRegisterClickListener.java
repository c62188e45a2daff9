/*
 * Drives MyHomeActivity's register, logout and login button from the shared AppConfig.pageIndex. A
 * value of 0 opens registration, 1 logs out, 2 opens LoginActivity, and any other value does
 * nothing.
 */
package com.belnoza.homeland.page.myhome;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.View.OnClickListener;

import com.belnoza.homeland.page.register.LoginActivity;
import com.belnoza.homeland.page.register.LoginActivity2;
import com.belnoza.homeland.page.register.RegisterActivity;
import com.belnoza.homeland.util.AppConfig;

/**
 * 
 *  注册、注销或登录。
 * 
 */
class LoginRegisterClickListener implements OnClickListener {

	final MyHomeActivity activity;

	LoginRegisterClickListener(MyHomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (AppConfig.pageIndex == 0) {
			Intent intent = new Intent(activity, RegisterActivity.class);
			activity.startActivity(intent);
		}
		// 注销
		else if (1 == AppConfig.pageIndex) {
			// Logout unchecks the message tab and wipes both the stored "user_info" preferences
			// and the in-memory session. It then opens LoginActivity2 and sets pageIndex to 2, so
			// the next click takes the login branch.
			activity.messageRadio.setChecked(false);

			SharedPreferences preferences = activity.getSharedPreferences(
					"user_info", Context.MODE_PRIVATE);
			AppConfig.clearUserPreferences(preferences, activity);
			AppConfig.clearSession();

			Intent intnet3 = new Intent(activity, LoginActivity2.class);
			activity.startActivity(intnet3);

			AppConfig.pageIndex = 2;
		} else if (2 == AppConfig.pageIndex) {
			Intent intnet2 = new Intent(activity, LoginActivity.class);
			activity.startActivity(intnet2);
		}
	}

}
