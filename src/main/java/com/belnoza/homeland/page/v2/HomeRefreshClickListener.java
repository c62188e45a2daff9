/*
 * Refresh tap for the home fragment: it disables wifiButton and calls loadVoteInfo. The button
 * stays disabled until re-enabled, as VoteCheckCallback does on both outcomes.
 */
package com.belnoza.homeland.page.v2;

import android.view.View;

class HomeRefreshClickListener implements View.OnClickListener {
    final HomeFragment fragment;

    HomeRefreshClickListener(HomeFragment ctx) {
        fragment = ctx;
    }

    @Override
    public void onClick(View v) {
        fragment.wifiButton.setClickable(false);
        fragment.loadVoteInfo();
    }
}
