/*
 * Dispatches a tap on a JDScreenTwoActivity menu row by its position, passing the activity's info
 * institution in each case. Row 0 opens StreetPartyDetailActivity. Rows 1, 2 and 3 open
 * PartyListActivity with type "1", "2" or "3" and an empty partyName.
 */
package com.belnoza.homeland.page.query.party;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.bean.PartyInstitution;

class JDScreenTwoItemClickListener implements View.OnClickListener {
    final JDScreenTwoAdapter adapter;
    private final int position;

    JDScreenTwoItemClickListener(JDScreenTwoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        // The target depends only on the position, so reordering the adapter's rows changes which
        // screen each opens.
        switch (position) {
        case 0:
            intent.putExtra("info", adapter.activity.info);
            intent.setClass(adapter.mContext, StreetPartyDetailActivity.class);
            adapter.mContext.startActivity(intent);
            // Returning here means the clear-top flag below is added only for the list screens.
            return;
        case 1:
            intent.putExtra("type", "1");
            intent.putExtra("partyName", "");
            intent.putExtra("info", adapter.activity.info);
            intent.setClass(adapter.mContext, PartyListActivity.class);
            break;
        case 2:
            intent.putExtra("type", "2");
            intent.putExtra("partyName", "");
            intent.putExtra("info", adapter.activity.info);
            intent.setClass(adapter.mContext, PartyListActivity.class);
            break;
        case 3:
            intent.putExtra("type", "3");
            intent.putExtra("partyName", "");
            intent.putExtra("info", adapter.activity.info);
            intent.setClass(adapter.mContext, PartyListActivity.class);
            break;
        }

        ((PartyInstitution) adapter.mData.get(position)).getInstitutionName();
        // FLAG_ACTIVITY_CLEAR_TOP brings an existing PartyListActivity in the task to the front
        // and closes the activities above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        adapter.mContext.startActivity(intent);
    }

}
