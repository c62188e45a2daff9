/*
 * Click handler that reads the Party at the position captured when its row was bound, and starts
 * an ACTION_CALL intent to that Party's mobile number through the adapter's context.
 */
package com.belnoza.homeland.page.query.party;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.belnoza.homeland.bean.Party;

class PartyCallClickListener implements View.OnClickListener {
	final PartyListAdapter adapter;
	private final int position;

	PartyCallClickListener(PartyListAdapter adapter,final int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		Party _info = (Party) adapter.mData.get(this.position);

		Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel://" + _info.getPartyMobile()));
		adapter.mContext.startActivity(intent);
	}
}
