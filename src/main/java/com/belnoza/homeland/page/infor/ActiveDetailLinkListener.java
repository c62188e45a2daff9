/*
 * The link is fixed when the listener is built, so a listener made with no link stays inert.
 * TextUtils.isEmpty treats null and the empty string alike.
 */
package com.belnoza.homeland.page.infor;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.belnoza.homeland.page.cover.WebLinkDetailActivity;

/**
 * Opens the notice's original link in WebLinkDetailActivity (extra "link"). No link, no page.
 */
class ActiveDetailLinkListener implements View.OnClickListener {
	final ActiveDetailActivity activity;
	private final String url;

	ActiveDetailLinkListener(ActiveDetailActivity activity, String url) {
		this.activity = activity;
		this.url = url;
	}

	@Override
	public void onClick(View v) {
		if (TextUtils.isEmpty(url)) {
			return;
		}
		Intent intent = new Intent(activity, WebLinkDetailActivity.class);
		intent.putExtra("link", url);
		activity.startActivity(intent);
	}
}
