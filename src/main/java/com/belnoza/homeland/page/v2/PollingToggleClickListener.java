/*
 * On a tap of the toggle itself, flips the stored "isPolling" flag (a missing key reads as true)
 * and then forces the toggle's checked state to the new value, so the toggle and the preference
 * agree.
 */
package com.belnoza.homeland.page.v2;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

class PollingToggleClickListener implements android.view.View.OnClickListener {
	final HomeMapFragment home;

	PollingToggleClickListener(HomeMapFragment home) {
		this.home = home;
	}

	@Override
	public void onClick(View v) {

		SharedPreferences prefs =  home.appContext.getSharedPreferences("polling", Context.MODE_PRIVATE);
		boolean isPolling = prefs.getBoolean("isPolling", true);
		if(isPolling){
			home.pollingToggle.setChecked(false);
			prefs.edit().putBoolean("isPolling", false).commit();
		}else{
			home.pollingToggle.setChecked(true);
			prefs.edit().putBoolean("isPolling", true).commit();
		}
		
	
	}
}
