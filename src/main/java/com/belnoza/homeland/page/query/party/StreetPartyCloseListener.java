/*
 * Closes StreetPartyDetailActivity when the bound view is tapped, which returns to the screen
 * beneath it.
 */
package com.belnoza.homeland.page.query.party;

import android.view.View;

class StreetPartyCloseListener implements View.OnClickListener {
    final StreetPartyDetailActivity activity;

    StreetPartyCloseListener(StreetPartyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
