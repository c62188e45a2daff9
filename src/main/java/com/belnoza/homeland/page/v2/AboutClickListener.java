/*
 * Opens Help_AboutActivity when the bound view is tapped, building an explicit intent from the
 * host fragment's application context and launching it through the fragment.
 */
package com.belnoza.homeland.page.v2;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.page.myhome.Help_AboutActivity;

class AboutClickListener implements android.view.View.OnClickListener {
	final HomeMapFragment home;

	AboutClickListener(HomeMapFragment home) {
		this.home = home;
	}

	@Override
	public void onClick(View v) {

		Intent intent = new Intent();
		intent.setClass(home.appContext, Help_AboutActivity.class);
		home.startActivity(intent);
	
	}
}
