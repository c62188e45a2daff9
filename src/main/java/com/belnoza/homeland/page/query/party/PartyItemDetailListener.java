/*
 * Opens PartyDetailActivity for the party at the captured row. It passes the list activity's type
 * and the Party itself as "info", which the detail screen can later forward to PartyListActivity2.
 */
package com.belnoza.homeland.page.query.party;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.bean.Party;

class PartyItemDetailListener implements View.OnClickListener {
    final PartyListAdapter2 adapter;
    private final int position;

    PartyItemDetailListener(PartyListAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The position is resolved at click time, so it must still be valid in mData.
        Party party = (Party) adapter.mData.get(position);
        Intent intent = new Intent();
        intent.putExtra("type", adapter.activity.type);
        intent.putExtra("info", party);
        intent.setClass(adapter.mContext, PartyDetailActivity.class);
        adapter.mContext.startActivity(intent);
    }

}
