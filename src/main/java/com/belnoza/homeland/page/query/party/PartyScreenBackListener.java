/*
 * Click handler that closes the owning PartyScreenActivity by calling finish on it.
 */
package com.belnoza.homeland.page.query.party;

import android.view.View;

class PartyScreenBackListener implements View.OnClickListener{
	final PartyScreenActivity activity;

	PartyScreenBackListener(PartyScreenActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
