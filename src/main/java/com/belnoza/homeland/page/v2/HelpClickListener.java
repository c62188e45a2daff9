/*
 * Starts Help_HelpActivity when the bound view is tapped; the intent is built from the host
 * fragment's application context and launched by the fragment.
 */
package com.belnoza.homeland.page.v2;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.page.myhome.Help_HelpActivity;

class HelpClickListener implements android.view.View.OnClickListener {
	final HomeMapFragment home;

	HelpClickListener(HomeMapFragment home) {
		this.home = home;
	}

	@Override
	public void onClick(View v) {

		Intent intent = new Intent();
		intent.setClass(home.appContext, Help_HelpActivity.class);
		home.startActivity(intent);
	
	}
}
