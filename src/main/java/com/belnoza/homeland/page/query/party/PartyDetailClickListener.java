/*
 * Click handler that opens PartyDetailActivity for the Party at the position captured when the row
 * was bound, passing the whole Party object as the "info" extra.
 */
package com.belnoza.homeland.page.query.party;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.bean.Party;

class PartyDetailClickListener implements View.OnClickListener {
	final PartyListAdapter adapter;
	private final int position;

	PartyDetailClickListener(PartyListAdapter adapter,final int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		Party _info = (Party) adapter.mData.get(this.position);
		Intent intent = new Intent();
		intent.putExtra("info", _info);
		intent.setClass(adapter.mContext, PartyDetailActivity.class);
		adapter.mContext.startActivity(intent);
	}
}
