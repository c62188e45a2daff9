package com.belnoza.homeland.page;

import android.content.DialogInterface;
import android.content.Intent;

import com.belnoza.homeland.page.infor.InforSettings;

/**
 * Dialog button listener that opens InforSettings from MainActivity. It passes an extra named
 * "value" that holds the same string, and ignores the dialog and button index.
 */
class MainSettingsListener implements DialogInterface.OnClickListener {
	
	final MainActivity activity ;
	
	MainSettingsListener(MainActivity activity){
		this.activity = activity ; 
		
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {		

		Intent settingIntent = new Intent(activity, InforSettings.class);
		settingIntent.putExtra("value", "value");
		activity.startActivity(settingIntent);
	}
}
