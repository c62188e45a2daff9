/*
 * Closes PartyDetailActivity when the bound view is tapped, which returns to the screen beneath
 * it.
 */
package com.belnoza.homeland.page.query.party;

import android.view.View;

class PartyDetailCloseListener implements View.OnClickListener {
    final PartyDetailActivity activity;

    PartyDetailCloseListener(PartyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
