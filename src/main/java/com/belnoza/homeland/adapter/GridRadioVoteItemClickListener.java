/*
 * Opens a detail screen for the VoteItem at a stored index of a GridRaidoAdapter, picking the
 * screen from voteMaster's community category and starting it through the adapter's context.
 */
package com.belnoza.homeland.adapter;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.bean.VoteItem;
import com.belnoza.homeland.page.vote.AreVotersDetailActivity;
import com.belnoza.homeland.page.vote.SimplePhotoViewActivity;

class GridRadioVoteItemClickListener implements View.OnClickListener {

	private final int position;
	final GridRaidoAdapter adapter;

	GridRadioVoteItemClickListener(GridRaidoAdapter gridRaidoAdapter,
			int position) {
		this.adapter = gridRaidoAdapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// Category 1 goes to SimplePhotoViewActivity and 2 to AreVotersDetailActivity, each with
		// the item under "info"; other values leave the click without effect.
		if (1 == adapter.voteMaster.getCommunityCategory().intValue()) {
			VoteItem vi = (VoteItem) adapter.voteItemList.get(position);
			Intent intent = new Intent(adapter.context,
					SimplePhotoViewActivity.class);
			intent.putExtra("info", vi);
			adapter.context.startActivity(intent);
		} else if (2 == adapter.voteMaster.getCommunityCategory().intValue()) {
			VoteItem vi = (VoteItem) adapter.voteItemList.get(position);
			Intent intent = new Intent(adapter.context,
					AreVotersDetailActivity.class);
			intent.putExtra("info", vi);
			adapter.context.startActivity(intent);
		}
	}

}
