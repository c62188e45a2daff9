/*
 * Opens SimplePhotoViewActivity for the single-choice vote's main image. It copies the vote
 * master's image and title into a new VoteItem and passes it as the "info" extra.
 */
package com.belnoza.homeland.page.vote;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.bean.VoteItem;

class VoteRadioPhotoListener implements View.OnClickListener {
	final VoteListRadioActivity activity;

	VoteRadioPhotoListener(VoteListRadioActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		VoteItem item = new VoteItem();
		item.setVoteItemImg(activity.voteMaster.getVoteImage());
		item.setVoteItemContext(activity.voteMaster.getVoteTitle());
		Intent intent = new Intent(activity, SimplePhotoViewActivity.class);
		intent.putExtra("info", item);
		activity.startActivity(intent);
	}
}
