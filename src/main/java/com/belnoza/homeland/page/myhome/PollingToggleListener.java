/*
 * Flips the push setting "isPolling" in the "polling" preferences, which counts as on when the key
 * is missing, and sets the help screen's toggle to the new state. commit() writes synchronously,
 * so the new value is saved before the click returns.
 */
package com.belnoza.homeland.page.myhome;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.View.OnClickListener;

/**
 *设置是否开启推送的监听器 
 * 
 */
class PollingToggleListener implements OnClickListener {

	final HelpActivity2 activity;

	PollingToggleListener(HelpActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// 如果是开启状态，则关闭
		boolean isON = true;
		SharedPreferences preferences = activity.getSharedPreferences("polling", Context.MODE_PRIVATE);
		isON = preferences.getBoolean("isPolling", true);
		if (isON) {
			activity.pollingToggle.setChecked(false);
			preferences.edit().putBoolean("isPolling", false).commit();
		} else {
			// 否则开启
			activity.pollingToggle.setChecked(true);
			preferences.edit().putBoolean("isPolling", true).commit();
		}
	}
}
