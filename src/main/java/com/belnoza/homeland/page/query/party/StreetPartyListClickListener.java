/*
 * Opens PartyListActivity with type "2" and the detail screen's institution as info, then finishes
 * the detail screen. FLAG_ACTIVITY_CLEAR_TOP means that if PartyListActivity is already in the
 * task, the activities above it are cleared.
 */
package com.belnoza.homeland.page.query.party;

import android.content.Intent;
import android.view.View;

class StreetPartyListClickListener implements View.OnClickListener {
	final StreetPartyDetailActivity activity;
	
	StreetPartyListClickListener(StreetPartyDetailActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View view) {
		Intent intent = new Intent(activity, PartyListActivity.class);
		intent.putExtra("type", "2");
		intent.putExtra("info", activity.institution);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); 
		activity.startActivity(intent);
		activity.finish();
	}
}
