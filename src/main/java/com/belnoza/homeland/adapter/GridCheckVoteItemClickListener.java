/*
 * Opens a detail screen for the VoteItem at a stored index of a GridCheckAdapter, choosing the
 * screen from the adapter's voteMaster community category.
 */
package com.belnoza.homeland.adapter;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.bean.VoteItem;
import com.belnoza.homeland.page.vote.AreVotersDetailActivity;
import com.belnoza.homeland.page.vote.SimplePhotoViewActivity;

class GridCheckVoteItemClickListener implements View.OnClickListener {
	private final int position;
	final GridCheckAdapter adapter;

	GridCheckVoteItemClickListener(GridCheckAdapter gridCheckAdapter,
			int position) {
		this.adapter = gridCheckAdapter;
		this.position = position;
	}

	public void onClick(View v) {
		// Category 1 sends the item to SimplePhotoViewActivity and category 2 to
		// AreVotersDetailActivity, both under "info"; any other value makes the click do nothing.
		if (1 == this.adapter.voteMaster.getCommunityCategory().intValue()) {
			// The item comes from voteItemList, not mData, and is looked up only when clicked.
			VoteItem vi = this.adapter.voteItemList.get(this.position);
			Intent intent = new Intent(this.adapter.mContext,
					SimplePhotoViewActivity.class);
			intent.putExtra("info", vi);
			this.adapter.mContext.startActivity(intent);
		} else if (2 == this.adapter.voteMaster.getCommunityCategory()
				.intValue()) {
			VoteItem vi = this.adapter.voteItemList.get(this.position);
			Intent intent = new Intent(this.adapter.mContext,
					AreVotersDetailActivity.class);
			intent.putExtra("info", vi);
			this.adapter.mContext.startActivity(intent);
		}

	}

}
