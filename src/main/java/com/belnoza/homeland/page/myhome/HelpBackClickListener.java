/*
 * On click, calls HelpActivity.showShareDialog(); the activity is not finished and no navigation
 * happens.
 */
package com.belnoza.homeland.page.myhome;

import android.view.View;
import android.view.View.OnClickListener;

class HelpBackClickListener implements OnClickListener {
	private final HelpActivity activity;

	HelpBackClickListener(final HelpActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.showShareDialog();
	}
}
