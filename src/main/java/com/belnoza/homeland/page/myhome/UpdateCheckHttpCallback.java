/*
 * Compares the version parsed from the server reply with the installed version name, and posts
 * code 2 to the activity's handler when they differ. An HTTP failure shows a no-update toast
 * instead.
 */
package com.belnoza.homeland.page.myhome;

import android.widget.Toast;

import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.ResponseParser;

class UpdateCheckHttpCallback extends com.async.http.client.TextResponseCallback {
	private final UpdateActivity activity;

	UpdateCheckHttpCallback(final UpdateActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String content) {
		String latestVersion = ResponseParser.parse(content);
		// If reading the installed version fails, it stays "", so any non-empty server version
		// counts as different.
		String currentVersion = "";
		try {
			currentVersion = AppConfig.getVersionName(activity);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// This is plain string inequality with no ordering: "1.2" against "1.10" counts as
		// different, and so does an older server version.
		if (!"".equals(latestVersion) && !latestVersion.equals(currentVersion)) {
			activity.handler.obtainMessage(2)
					.sendToTarget(); // 发送消息给handler
		}
	}

	@Override
	public void onFailure(Throwable t) {
		super.onFailure(t);
		Toast.makeText(activity, "没有更新",
				Toast.LENGTH_SHORT).show();
	}
}
