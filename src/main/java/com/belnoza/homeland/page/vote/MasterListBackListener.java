/*
 * Click listener that closes the owning vote master list screen by calling finish on its activity.
 */
package com.belnoza.homeland.page.vote;

import android.view.View;

class MasterListBackListener implements View.OnClickListener {
	final VoteMasterListActivity owner;

	MasterListBackListener(VoteMasterListActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.finish();
	}
}
