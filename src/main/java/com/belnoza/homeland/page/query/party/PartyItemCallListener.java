package com.belnoza.homeland.page.query.party;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.belnoza.homeland.bean.Party;

class PartyItemCallListener implements View.OnClickListener {
    final PartyListAdapter2 adapter;
    private final int position;

    PartyItemCallListener(PartyListAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The party is read when tapped, so the position must still exist in mData.
        Party party = (Party) adapter.mData.get(position);
        Intent myIntentDial = new Intent("android.intent.action.CALL",
                Uri.parse("tel://" + party.getPartyMobile()));
        adapter.mContext.startActivity(myIntentDial);
    }

}
