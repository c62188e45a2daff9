/*
 * Click listener that closes the owning XX vote master list screen by calling finish on its
 * activity.
 */
package com.belnoza.homeland.page.vote;

import android.view.View;

class MasterXXListBackListener implements View.OnClickListener {
	final VoteMasterXXListActivity owner;

	MasterXXListBackListener(VoteMasterXXListActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.finish();
	}
}
