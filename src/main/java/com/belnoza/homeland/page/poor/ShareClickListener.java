package com.belnoza.homeland.page.poor;

import android.view.View;

/**
 * "分享": shortens the page's address; ShortUrlCallback shares the short link.
 */
class ShareClickListener implements View.OnClickListener {
	final PoorActivityActivity activity;

	ShareClickListener(PoorActivityActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.shortenUrl(activity.getIntent().getStringExtra("url"));
	}
}
