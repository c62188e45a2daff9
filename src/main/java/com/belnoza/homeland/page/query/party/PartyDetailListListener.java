/*
 * Opens PartyListActivity2 from the detail screen. It passes the detail's type and its party as
 * "info", so the list opens in the context of the party being viewed.
 */
package com.belnoza.homeland.page.query.party;

import android.content.Intent;
import android.view.View;

class PartyDetailListListener implements View.OnClickListener {
    final PartyDetailActivity activity;

    PartyDetailListListener(PartyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, PartyListActivity2.class);
        intent.putExtra("type", activity.type);
        intent.putExtra("info", activity.party);

        activity.startActivity(intent);
    }
}
