/*
 * Handles a vote item click by the community category of the adapter's vote master: category 2
 * opens the voter detail screen for the clicked VoteItem, and any other category does nothing.
 */
package com.belnoza.homeland.adapter;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.bean.VoteItem;
import com.belnoza.homeland.page.vote.AreVotersDetailActivity;

class WifiVoteItemClickListener implements View.OnClickListener {
	final WifiVoteAdapter adapter;
	private final int position;

	WifiVoteItemClickListener(WifiVoteAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View arg0) {
		if (1 == adapter.voteMaster.getCommunityCategory()) {
		} else if (2 == adapter.voteMaster.getCommunityCategory()) {// 查看投票明细
			// The item is read from voteItemList at the position fixed when the listener was made.
			VoteItem item = (VoteItem) adapter.voteItemList.get(position);
			Intent intent = new Intent(adapter.context, AreVotersDetailActivity.class);
			intent.putExtra("info", item);
			adapter.context.startActivity(intent);
		}

	}
}
