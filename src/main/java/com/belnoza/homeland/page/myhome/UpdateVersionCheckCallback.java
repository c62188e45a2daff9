/*
 * Handles the manual version query. It stores the parsed server version in activity.latestVersion,
 * compares it with the installed version name, and either shows a no-update toast or opens the
 * update dialog.
 */
package com.belnoza.homeland.page.myhome;

import android.widget.Toast;

import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.ResponseParser;

class UpdateVersionCheckCallback extends com.async.http.client.TextResponseCallback {
	private final UpdateActivity activity;

	UpdateVersionCheckCallback(final UpdateActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String content) {
		// The version is kept on the activity so the confirm step can report the same value later.
		activity.latestVersion = ResponseParser.parse(content);
		String currentVersion = "";
		try {
			currentVersion = AppConfig.getVersionName(activity);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// An empty parse result counts as no update, just like a matching version; for example, a
		// server version of "" with an installed "1.0" shows the toast.
		if ("".equals(activity.latestVersion)) {
			Toast.makeText(activity, "没有更新",
					Toast.LENGTH_SHORT).show();
		} else {
			if (activity.latestVersion.equals(currentVersion)) {
				Toast.makeText(activity, "没有更新",
						Toast.LENGTH_SHORT).show();
			} else {
				activity.showUpdateDialog();
			}
		}
	}

	@Override
	public void onFailure(Throwable t) {
		// A failure shows nothing beyond the base handling.
		super.onFailure(t);
	}
}
