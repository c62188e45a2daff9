/*
 * Opens SimplePhotoViewActivity for the vote's own image.
 */
package com.belnoza.homeland.page.vote;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.bean.VoteItem;

class RadioDetailImageClickListener implements View.OnClickListener {
	final VoteListRadioDetailActivity owner;

	RadioDetailImageClickListener(VoteListRadioDetailActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		// The master's image and title are packed into a fresh VoteItem, because the photo screen
		// receives a VoteItem under the "info" extra.
		VoteItem voteItem = new VoteItem();
		voteItem.setVoteItemImg(owner.voteMaster.getVoteImage());
		voteItem.setVoteItemContext(owner.voteMaster.getVoteTitle());
		Intent intent = new Intent(owner, SimplePhotoViewActivity.class);
		intent.putExtra("info", voteItem);
		owner.startActivity(intent);
	}
}
