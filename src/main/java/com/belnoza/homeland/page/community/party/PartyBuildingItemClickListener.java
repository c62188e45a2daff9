/*
 * Handles taps on the party-building grid. Position 0 opens PartyDetailActivity with the
 * activity's community relation as extra "info", position 1 opens PartyWorkActivity through
 * ActivityUtils, and any other position does nothing.
 */
package com.belnoza.homeland.page.community.party;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belnoza.homeland.page.query.party.PartyWorkActivity;
import com.belnoza.homeland.util.ActivityUtils;

class PartyBuildingItemClickListener implements AdapterView.OnItemClickListener {

	final PartyBuildingActivity activity;
	PartyBuildingItemClickListener(PartyBuildingActivity activity){
		this.activity = activity;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = null;
		switch (position) {
		case 0:
			intent = new Intent(activity, PartyDetailActivity.class);
			intent.putExtra("info", activity.relation);
			activity.startActivity(intent);
			break;
		case 1:
			ActivityUtils.startActivityWithExtras(activity, PartyWorkActivity.class);
			break;
		default:
			break;

		}

	}

}
