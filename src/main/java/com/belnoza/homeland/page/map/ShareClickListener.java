/*
 * Builds a share page address from the detail activity's resource, with the E6 coordinates turned
 * back into degrees plus the name, address and phone, and hands it to shortenUrl.
 */
package com.belnoza.homeland.page.map;

import android.net.Uri;
import android.view.View;

// 分享按钮监听器
class ShareClickListener implements View.OnClickListener {
	final NearResourcesDetailActivity activity;

	ShareClickListener(NearResourcesDetailActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		// 长网址转短网址
		String longurl = "http://portal.example:8080/portal/views/map/share.jsp?longitude="
				+ this.activity.resources.getLongitudeE6()
				/ 1000000.0
				+ "&latitude="
				+ this.activity.resources.getLatitudeE6()
				/ 1000000.0
				+ "&name="
				+ Uri.encode(this.activity.resources.getmStrName(), "UTF-8")
				+ "&address="
				+ Uri.encode(this.activity.resources.getmStrAdd(), "UTF-8")
				+ "&phone=" + this.activity.resources.getmStrTel();

		this.activity.shortenUrl(longurl);
	}
}
