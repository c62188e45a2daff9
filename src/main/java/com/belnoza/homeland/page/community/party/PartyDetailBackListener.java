/*
 * Finishes the party detail activity when its back button is clicked.
 */
package com.belnoza.homeland.page.community.party;

import android.view.View;

class PartyDetailBackListener implements View.OnClickListener {

	final PartyDetailActivity activity;

	PartyDetailBackListener(PartyDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
