/*
 * On click, shares the app name and the download link from string resources through
 * AppConfig.shareText, from HelpActivity2.
 */
package com.belnoza.homeland.page.myhome;

import android.view.View;
import android.view.View.OnClickListener;

import com.belnoza.homeland.R;
import com.belnoza.homeland.util.AppConfig;

class Help2DownloadClickListener implements OnClickListener {
	private final HelpActivity2 activity;

	Help2DownloadClickListener(final HelpActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		AppConfig.shareText(activity,
				activity.getResources().getString(R.string.app_name), activity
						.getResources().getString(R.string.app_download_url));
	}
}
