/*
 * Opens the fragment's share dialog, which offers either a location link or the download link.
 */
package com.belnoza.homeland.page.v2;

import android.view.View;

class ShareClickListener implements android.view.View.OnClickListener {
	final HomeMapFragment home;

	ShareClickListener(HomeMapFragment home) {
		this.home = home;
	}

	@Override
	public void onClick(View v) {

		
		home.showShareDialog();
	
	}
}
