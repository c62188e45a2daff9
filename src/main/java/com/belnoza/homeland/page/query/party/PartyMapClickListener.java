/*
 * Click handler that copies the name, address and point of the Party at a fixed position into a
 * new AreaResources. It then opens ItemizedOverlayActivity with that object as the "info" extra,
 * so the map screen receives only these three fields and not the Party itself.
 */
package com.belnoza.homeland.page.query.party;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.bean.AreaResources;
import com.belnoza.homeland.bean.Party;
import com.belnoza.homeland.page.map.ItemizedOverlayActivity;

class PartyMapClickListener implements View.OnClickListener {
	final PartyListAdapter adapter;
	private final int position;

	PartyMapClickListener(PartyListAdapter adapter,final int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		Party _info = (Party) adapter.mData.get(this.position);
		final AreaResources info = new AreaResources();
		info.setTitle(_info.getPartyName());
		info.setAddress(_info.getPartyAddress());
		info.setPoint(_info.getPoint());
		
		Intent intent = new Intent();
		intent.putExtra("info", info);
		intent.setClass(adapter.mContext, ItemizedOverlayActivity.class);
		adapter.mContext.startActivity(intent);
	}
}
