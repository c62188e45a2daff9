/*
 * Opens PartyListActivity2 from the party detail's right button. It passes the activity's
 * partyType as extra "type" and the loaded Party as "info", both reached through the callback that
 * created this listener.
 */
package com.belnoza.homeland.page.community.party;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.page.query.party.PartyListActivity2;

class PartyDetailEnrollListener implements View.OnClickListener {
	
	final PartyDetailCallBack outer;
	
	PartyDetailEnrollListener(PartyDetailCallBack pc){
		this.outer = pc;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(outer.activity, PartyListActivity2.class);
		intent.putExtra("type", outer.activity.partyType);
		intent.putExtra("info", outer.activity.party);
		outer.activity.startActivity(intent);
	}
}
