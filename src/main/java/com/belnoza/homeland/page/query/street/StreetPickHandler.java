/*
 * Handles a pick from the street list dialog that StreetQueryCallback opens. It sets
 * AppConfig.streetId, then either saves the street to No_Login_user_info for an anonymous user or
 * passes the choice to updateStreetInfo for a logged-in one.
 */
package com.belnoza.homeland.page.query.street;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.belnoza.homeland.page.query.dialog.StreetSelectionListener;
import com.belnoza.homeland.util.AppConfig;

class StreetPickHandler implements StreetSelectionListener {
	
	final StreetQueryCallback owner;

	StreetPickHandler(StreetQueryCallback streetQueryCallback) {
		this.owner=streetQueryCallback;
	}

	@Override
	public void onStreetSelected(DialogInterface dialog, int which) {
		// which must be a valid index into the three parallel page arrays built by
		// StreetQueryCallback.
		AppConfig.streetId=owner.activity.pageIds[which];
		// A null userName takes the logged-in path.
		if("".equals(AppConfig.userName)){
			SharedPreferences sp = owner.activity.getSharedPreferences("No_Login_user_info", Activity.MODE_PRIVATE);
			sp.edit().putString("streetId", owner.activity.pageIds[which]).commit();
			sp.edit().putString("streetName", owner.activity.pageNames[which]).commit();
			sp.edit().putString("item_content", owner.activity.pageContents[which]).commit();
		}else{
			owner.activity.updateStreetInfo(which);
		}
	}

}
