/*
 * Shows a party's location in ItemizedOverlayActivity. The Party at the captured row is copied
 * into a new AreaResources with its name as title, its address and its point, and that object is
 * passed as "info".
 */
package com.belnoza.homeland.page.query.party;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.bean.AreaResources;
import com.belnoza.homeland.bean.Party;
import com.belnoza.homeland.page.map.ItemizedOverlayActivity;

class PartyItemMapListener implements View.OnClickListener {
    final PartyListAdapter2 adapter;
    private final int position;

    PartyItemMapListener(PartyListAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Party party = (Party) adapter.mData.get(position);
        // Only title, address and point are filled in; the other AreaResources fields keep their
        // defaults.
        AreaResources area = new AreaResources();
        area.setTitle(party.getPartyName());
        area.setAddress(party.getPartyAddress());
        // PartyListAdapter2 hides the map button when the point is empty, so this normally runs
        // with a point set.
        area.setPoint(party.getPoint());
        Intent intent = new Intent();
        intent.putExtra("info", area);
        intent.setClass(adapter.mContext, ItemizedOverlayActivity.class);

        adapter.mContext.startActivity(intent);
    }

}
