/*
 * On a row tap, flips the "isPolling" flag in the "polling" preferences, reading a missing key as
 * true, then sets the fragment's toggle to the new value and commits it synchronously.
 */
package com.belnoza.homeland.page.v2;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

class PollingRowClickListener implements android.view.View.OnClickListener {
	final HomeMapFragment home;

	PollingRowClickListener(HomeMapFragment home) {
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
