/*
 * Opens PartyListActivity for the institution at the captured row. The institution goes in as
 * "info", with type "4" and an empty partyName, so the list is not narrowed by name.
 */
package com.belnoza.homeland.page.query.party;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.bean.PartyInstitution;

class DpScreenItemClickListener implements View.OnClickListener {
    final DpScreenAdapter adapter;
    private final int position;

    DpScreenItemClickListener(DpScreenAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The item is read at click time, so the position must still be valid in mData when the
        // row is tapped.
        PartyInstitution institution = (PartyInstitution) adapter.mData
                .get(position);
        Intent intent = new Intent();
        intent.putExtra("info", institution);
        intent.putExtra("type", "4");
        intent.putExtra("partyName", "");
        intent.setClass(adapter.mContext, PartyListActivity.class);
        adapter.mContext.startActivity(intent);
    }

}
