/*
 * Starts a new XX search from page 1. It clears the adapter and redraws it, saves the trimmed
 * search box text as opinion, and signals initHandler to load.
 */
package com.belnoza.homeland.page.vote;

import android.view.View;

class MasterXXListSearchListener implements View.OnClickListener {
	final VoteMasterXXListActivity owner;

	MasterXXListSearchListener(VoteMasterXXListActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.loading = true;
		owner.pageIndex = 1;
		// Clearing is needed because the load callback appends to existing rows.
		owner.adapter.mData.clear();
		owner.adapter.notifyDataSetChanged();
		owner.opinion = owner.editText.getText().toString().trim();
		owner.initHandler.obtainMessage().sendToTarget();
	}
}
