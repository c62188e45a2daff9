/*
 * Builds a map share link for the shown resource and passes it to the activity's shortenUrl.
 */
package com.belnoza.homeland.page.query;

import android.net.Uri;
import android.view.View;

class ShareMapClickListener implements View.OnClickListener {
	final ResourceQueryDetailActivity activity;

	ShareMapClickListener(ResourceQueryDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// E6 coordinates are divided by 1E6, so 31230000 becomes 31.23; name and address are
		// percent-encoded, the phone goes in unencoded.
		String url = "http://portal.example:8080/home/views/map/share.jsp?longitude="
				+ activity.resources.getLongitudeE6() / 1E6
				+ "&latitude=" + activity.resources.getLatitudeE6() / 1E6
				+ "&name=" + Uri.encode(activity.resources.getmStrName(), "UTF-8")
				+ "&address=" + Uri.encode(activity.resources.getmStrAdd(), "UTF-8")
				+ "&phone=" + activity.resources.getmStrTel();

		activity.shortenUrl(url);
	}
}
