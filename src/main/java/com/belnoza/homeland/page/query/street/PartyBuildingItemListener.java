/*
 * Routes item clicks in PartyBuildingActivity's list by position. Item 0 opens
 * StreetPartyScreenActivity with the street name and street id as extras, item 1 opens
 * PartyWorkActivity with no extras, and any other position does nothing.
 */
package com.belnoza.homeland.page.query.street;

import android.view.View;
import android.widget.AdapterView;

import com.belnoza.homeland.page.query.party.PartyWorkActivity;
import com.belnoza.homeland.util.ActivityUtils;

import org.apache.http.message.BasicNameValuePair;

class PartyBuildingItemListener implements android.widget.AdapterView.OnItemClickListener
{

	final PartyBuildingActivity activity;

	PartyBuildingItemListener(PartyBuildingActivity partybuildingactivity)
	{
		activity = partybuildingactivity;
	}

	public void onItemClick(AdapterView adapterview, View view, int i, long l)
	{
		switch(i)
		{
		case 0:
			// The street id goes under the key "from_street_id", the same key that StudioActivity
			// reads and StreetIntorRequestThread sends.
			ActivityUtils.startActivityWithExtras(activity, StreetPartyScreenActivity.class,
					new BasicNameValuePair("streetName", activity.streetName), new BasicNameValuePair("from_street_id", activity.fromStreetId));
			return;

		case 1:
			ActivityUtils.startActivityWithExtras(activity, PartyWorkActivity.class);
			return;
		}
	}
}
