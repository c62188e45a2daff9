/*
 * Works like the MyHomeActivity button listener, dispatching on AppConfig.pageIndex, but for
 * MyHomeActivity2. It holds the button itself so its label can change. Here both the logout and
 * the login branches open LoginActivity2.
 */
package com.belnoza.homeland.page.myhome;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

import com.belnoza.homeland.page.register.LoginActivity2;
import com.belnoza.homeland.page.register.RegisterActivity;
import com.belnoza.homeland.util.AppConfig;

/**
 * 
 *  注册、注销或登录。
 * 
 */
class LogoutClickListener implements OnClickListener {

	final MyHomeActivity2 activity;
	/**
	 * The button this listener is attached to, kept so the logout branch can relabel it.
	 */
	private final Button logoutButton;

	LogoutClickListener(MyHomeActivity2 activity, Button logoutButton) {
		this.activity = activity;
		this.logoutButton = logoutButton;
	}

	@Override
	public void onClick(View v) {
		if (AppConfig.pageIndex == 0) {
			Intent intent = new Intent(activity, RegisterActivity.class);
			activity.startActivity(intent);
		}
		// 注销
		else if (1 == AppConfig.pageIndex) {
			// On logout the button is relabelled for login and the "user_info" preferences and
			// session are cleared. LoginActivity2 is opened and pageIndex becomes 2.
			activity.messageRadio.setChecked(false);
			this.logoutButton.setText("登录");

			SharedPreferences preferences = activity.getSharedPreferences(
					"user_info", Context.MODE_PRIVATE);
			AppConfig.clearUserPreferences(preferences, activity);
			AppConfig.clearSession();

			Intent intnet3 = new Intent(activity, LoginActivity2.class);
			activity.startActivity(intnet3);

			AppConfig.pageIndex = 2;
		} else if (2 == AppConfig.pageIndex) {
			Intent intnet2 = new Intent(activity, LoginActivity2.class);
			activity.startActivity(intnet2);
		}
	}

}
