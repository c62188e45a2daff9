/*
 * Handles a street selection for StreetQuerysActivity. It sets AppConfig.streetId, then either
 * saves the street's id, name and content to No_Login_user_info for an anonymous user or passes
 * the index to updateStreetInfo for a logged-in one.
 */
package com.belnoza.homeland.page.query.street;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.belnoza.homeland.page.query.dialog.StreetSelectionListener;
import com.belnoza.homeland.util.AppConfig;

class StreetSelectHandler implements StreetSelectionListener {
	
	final StreetQuerysActivity activity;

	/*package*/ StreetSelectHandler(StreetQuerysActivity activity) {
		this.activity = activity;
	}

	@Override
    public void onStreetSelected(DialogInterface dialog, int which) {
		// which must be a valid index into pageIds, pageNames and pageContents.
		AppConfig.streetId = activity.pageIds[which];
		// A null userName takes the logged-in path.
		if("".equals(AppConfig.userName))
		{
			SharedPreferences sp = activity.getSharedPreferences("No_Login_user_info", Activity.MODE_PRIVATE);
			sp.edit().putString("streetId", activity.pageIds[which]).commit();
			sp.edit().putString("streetName", activity.pageNames[which]).commit();
			sp.edit().putString("item_content", activity.pageContents[which]).commit();
		}else{
			activity.updateStreetInfo(which);
		}
	}

}
