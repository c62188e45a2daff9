/*
 * On click, closes the dialog given at construction, then shares the app name and download link
 * from string resources through AppConfig.shareText.
 */
package com.belnoza.homeland.page.myhome;

import android.app.Dialog;
import android.view.View;
import android.view.View.OnClickListener;

import com.belnoza.homeland.R;
import com.belnoza.homeland.util.AppConfig;

class HelpDownloadClickListener implements OnClickListener {
	private final Dialog dialog;
	private final HelpActivity activity;

	HelpDownloadClickListener(final HelpActivity activity, final Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// The dialog is dismissed before the share call, so it is gone whatever shareText does
		// next.
		dialog.dismiss();

		AppConfig.shareText(activity,
				activity.getResources().getString(R.string.app_name), activity
						.getResources().getString(R.string.app_download_url));
	}
}
