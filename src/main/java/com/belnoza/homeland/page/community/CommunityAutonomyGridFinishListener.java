/*
 * Click listener that closes the CommunityAutonomyGridActivity it was built with, whatever view
 * was clicked.
 */
package com.belnoza.homeland.page.community;

import android.view.View;

class CommunityAutonomyGridFinishListener implements View.OnClickListener {
	final CommunityAutonomyGridActivity activity;

	CommunityAutonomyGridFinishListener(CommunityAutonomyGridActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();

	}

}
