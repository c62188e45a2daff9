/*
 * Opens the voter detail screen for a ListCheckAdapter row, but only when the adapter's voteMaster
 * has community category 2.
 */
package com.belnoza.homeland.adapter;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.bean.VoteItem;
import com.belnoza.homeland.page.vote.AreVotersDetailActivity;

class ListCheckItemClickListener implements View.OnClickListener {
	final ListCheckAdapter adapter;
	private final int position;

	ListCheckItemClickListener(ListCheckAdapter a, int pos) {
		adapter = a;
		this.position = pos;
	}

	public void onClick(View v) {
		// Category 1 returns early; any category other than 1 or 2 also does nothing.
		if (1 == adapter.voteMaster.getCommunityCategory())
			return;
		if (2 == adapter.voteMaster.getCommunityCategory()) {
			// Read at click time, so the item now at the stored position is the one used.
			final VoteItem voteItem = adapter.voteItemList.get(position);
			Intent intent = new Intent(adapter.mContext,
					AreVotersDetailActivity.class);
			intent.putExtra("info", voteItem);
			adapter.mContext.startActivity(intent);
		}
	}
}
