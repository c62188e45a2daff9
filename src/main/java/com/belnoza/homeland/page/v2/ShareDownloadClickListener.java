/*
 * Closes the share dialog, then shares the app name as the title and the app_download_url string
 * as the text through AppConfig.shareText from the fragment's activity.
 */
package com.belnoza.homeland.page.v2;

import android.app.Dialog;
import android.view.View;

import com.belnoza.homeland.R;
import com.belnoza.homeland.util.AppConfig;

class ShareDownloadClickListener implements android.view.View.OnClickListener {
	private final Dialog dialog;
	final HomeMapFragment home;

	ShareDownloadClickListener(HomeMapFragment home, Dialog dialog) {
		
		this.home = home;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {

		dialog.dismiss();
		AppConfig.shareText(home.activity, home.getResources().getString(R.string.app_name), 
				home.getResources().getString(R.string.app_download_url));
	
	}
}
