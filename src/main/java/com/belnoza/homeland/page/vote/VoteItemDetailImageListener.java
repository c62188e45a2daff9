/*
 * Opens SimplePhotoViewActivity for the detail page's vote master image by wrapping the master's
 * image and title in a new VoteItem, which is passed under the info extra.
 */
package com.belnoza.homeland.page.vote;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.bean.VoteItem;

class VoteItemDetailImageListener implements View.OnClickListener {
	final VoteItemDetailActivity activity;

	VoteItemDetailImageListener(VoteItemDetailActivity activity) {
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
