/*
 * Handles a tap on one row of the list that PartyInstitutionAdapter draws. It picks the target
 * screen from the row's position alone and passes the screen activity's current institution along
 * as the "info" extra. Row 0 opens the detail screen, and rows 1 to 3 open the party list with a
 * type code that matches the row.
 */
package com.belnoza.homeland.page.query.street;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.bean.PartyInstitution;
import com.belnoza.homeland.page.query.party.PartyListActivity;
import com.belnoza.homeland.page.query.party.StreetPartyDetailActivity;

class InstitutionClickListener
	implements android.view.View.OnClickListener
{

	final PartyInstitutionAdapter adapter;
	private final int position;

	InstitutionClickListener(PartyInstitutionAdapter partyinstitutionadapter, int i)
	{
		adapter = partyinstitutionadapter;
		position = i;
	}

	public void onClick(View view)
	{
		Intent intent = new Intent();
		// The row's position picks the screen, not its data. For example, position 2 sends type
		// "2" and an empty partyName to PartyListActivity.
		switch(position)
		{
		case 0:
			intent.putExtra("info", adapter.activity.institution);
			intent.setClass(adapter.mContext, StreetPartyDetailActivity.class);
			adapter.mContext.startActivity(intent);
			// Returns here so the detail screen is started once, without the flag that is added
			// below for the list cases.
			return;

		case 1:
			intent.putExtra("type", "1");
			intent.putExtra("partyName", "");
			intent.putExtra("info", adapter.activity.institution);
			intent.setClass(adapter.mContext, PartyListActivity.class);
			break;

		case 2:
			intent.putExtra("type", "2");
			intent.putExtra("partyName", "");
			intent.putExtra("info", adapter.activity.institution);
			intent.setClass(adapter.mContext, PartyListActivity.class);
			break;

		case 3:
			intent.putExtra("type", "3");
			intent.putExtra("partyName", "");
			intent.putExtra("info", adapter.activity.institution);
			intent.setClass(adapter.mContext, PartyListActivity.class);
			break;
		}
		((PartyInstitution)adapter.mData.get(position)).getInstitutionName();
		intent.addFlags(0x4000000);
		adapter.mContext.startActivity(intent);
		return;
	}
}
