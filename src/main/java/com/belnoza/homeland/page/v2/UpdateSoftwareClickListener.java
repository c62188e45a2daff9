/*
 * Starts UpdateActivity on tap, building an explicit intent from the host fragment's application
 * context and launching it through the fragment.
 */
package com.belnoza.homeland.page.v2;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.page.myhome.UpdateActivity;

class UpdateSoftwareClickListener implements android.view.View.OnClickListener {
	final HomeMapFragment home;

	UpdateSoftwareClickListener(HomeMapFragment home) {
		this.home = home;
	}

	@Override
	public void onClick(View v) {

		Intent intent = new Intent();
		intent.setClass(home.appContext, UpdateActivity.class);
		home.startActivity(intent);
	
	}
}
