/*
 * Opens the vote master's image in the photo viewer when the vote screen's image is tapped.
 */
package com.belnoza.homeland.page.gc.vote.wifi;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.bean.VoteItem;
import com.belnoza.homeland.page.vote.SimplePhotoViewActivity;

class WifiVoteImageClickListener implements View.OnClickListener {

	WifiVoteImageClickListener(WifiVoteActivity wifiVoteActivity) {
		this.activity = wifiVoteActivity;
	}
	final WifiVoteActivity activity;
	@Override
	public void onClick(View view) {
		// A temporary VoteItem carries only the master's image and title, because the viewer
		// expects a VoteItem under "info".
		VoteItem item = new VoteItem();
		item.setVoteItemImg(activity.voteMaster.getVoteImage());
		item.setVoteItemContext(activity.voteMaster.getVoteTitle());
		Intent intent = new Intent(activity, SimplePhotoViewActivity.class);
		intent.putExtra("info", item);
		activity.startActivity(intent);
	}
}
