/*
 * Click handler that reads the notice activity's linkUrl at click time, not when attached, so a
 * link set after the listener was created is still used.
 */
package com.belnoza.homeland.page.infor;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.belnoza.homeland.page.cover.WebLinkDetailActivity;

/**
 * Opens the fetched notice's link (linkUrl) in WebLinkDetailActivity (extra "link").
 */
class linkClickListener implements View.OnClickListener {
	final NoticeDetailActivity activity;

	linkClickListener(NoticeDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// A null or empty link makes the tap do nothing.
		if (TextUtils.isEmpty(activity.linkUrl)) {
			return;
		}
		Intent intent = new Intent(activity, WebLinkDetailActivity.class);
		intent.putExtra("link", activity.linkUrl);
		activity.startActivity(intent);
	}
}
