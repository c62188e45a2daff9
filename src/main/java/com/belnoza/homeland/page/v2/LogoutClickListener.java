/*
 * Handles a tap on MyHomeFragment's row according to AppConfig.pageIndex. A value of 0 opens
 * registration. A value of 1 logs out: it unchecks the message radio, clears the stored user info
 * and session, sets pageIndex to 2, opens the login screen and finishes the host activity. A value
 * of 2 opens MainPageDelegate, and any other value does nothing.
 */
package com.belnoza.homeland.page.v2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.page.register.LoginActivity2;
import com.belnoza.homeland.page.register.RegisterActivity;
import com.belnoza.homeland.util.AppConfig;

class LogoutClickListener implements android.view.View.OnClickListener {
	final MyHomeFragment home;

	LogoutClickListener(MyHomeFragment home) {
		this.home = home;
	}

	@Override
	public void onClick(View v) {

		if (AppConfig.pageIndex == 0) {
			Intent intent = new Intent(home.appContext, RegisterActivity.class);
			home.startActivity(intent);
		} else if(AppConfig.pageIndex ==1){
			home.messageRadio.setChecked(false);
			// 清空本地存的内容
			AppConfig.clearUserPreferences(
					home.appContext.getSharedPreferences("user_info", Context.MODE_PRIVATE),
					home.appContext);
			AppConfig.clearSession();
			AppConfig.pageIndex = 2;
			Intent intent = new Intent(home.appContext, LoginActivity2.class);
			home.startActivity(intent);
			home.activity.finish();
		}else if(AppConfig.pageIndex ==2){
			Intent host = new Intent(home.appContext, MainPageDelegate.class);
		   	home.startActivity(host);
		}
	
	}
}
