/*
 * Starts a party search from StreetPartyScreenActivity. If the trimmed search text is not empty,
 * it goes to PartyListActivity as "partyName", with an empty type and the current institution, and
 * the search box is then cleared. Blank or whitespace-only input does nothing.
 */
package com.belnoza.homeland.page.query.street;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.page.query.party.PartyListActivity;

class StreetPartySearchClickListener
	implements android.view.View.OnClickListener
{

	final StreetPartyScreenActivity activity;

	StreetPartySearchClickListener(StreetPartyScreenActivity streetpartyscreenactivity)
	{
		activity = streetpartyscreenactivity;
	}

	public void onClick(View view)
	{
		String s = activity.searchEdit.getText().toString().trim();
		if(!"".equals(s.trim()))
		{
			Intent intent = new Intent();
			intent.putExtra("type", "");
			intent.putExtra("partyName", s);
			intent.putExtra("info", activity.institution);
			intent.setClass(activity, PartyListActivity.class);
			activity.startActivity(intent);
			activity.searchEdit.setText("");
		}
	}
}
