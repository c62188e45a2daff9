/*
 * Opens SimplePhotoViewActivity for the vote master's image by wrapping the master's image and
 * title in a new VoteItem, which is passed under the info extra in place of the master itself.
 */
package com.belnoza.homeland.page.vote;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.bean.VoteItem;

class VoteGridRadioImageListener implements View.OnClickListener {
	final VoteGridRadioDetailActivity activity;

	VoteGridRadioImageListener(VoteGridRadioDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		VoteItem item = new VoteItem();
		item.setVoteItemImg(activity.voteMaster.getVoteImage());
		item.setVoteItemContext(activity.voteMaster.getVoteTitle());
		Intent intent = new Intent(activity, SimplePhotoViewActivity.class);
		intent.putExtra("info", item);
		activity.startActivity(intent);
	}
}
