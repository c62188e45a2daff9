/*
 * Shows AreVotersDetailActivity for the VoteItem at the stored position of a ListRadioAdapter,
 * passing it as the "info" extra.
 */
package com.belnoza.homeland.adapter;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.bean.VoteItem;
import com.belnoza.homeland.page.vote.AreVotersDetailActivity;

class ListRadioDetailClickListener implements View.OnClickListener {
		final ListRadioAdapter adapter;
		private final int position;

		ListRadioDetailClickListener(ListRadioAdapter a,int pos) {
			adapter=a;
			this.position = pos;

		}

		public void onClick(View v) {
			// Only community category 2 opens the detail; category 1 and any other value leave the
			// click without effect.
			if(1 == adapter.voteMaster.getCommunityCategory())
				return;
			if(2 == adapter.voteMaster.getCommunityCategory()){
				VoteItem voteItem = (VoteItem) adapter.voteItemList.get(position);
				Intent intent = new Intent(adapter.context, AreVotersDetailActivity.class);
				intent.putExtra("info", voteItem);
				adapter.context.startActivity(intent);
			}
		}
	}
