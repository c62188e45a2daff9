/*
 * Starts BandPhoneActivity on tap, with the explicit intent built from the host fragment's
 * application context and launched by the fragment itself.
 */
package com.belnoza.homeland.page.v2;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.page.BandPhoneActivity;

class BandPhoneClickListener implements android.view.View.OnClickListener {
	final HomeMapFragment home;

	BandPhoneClickListener(HomeMapFragment home) {
		this.home = home;
	}

	@Override
	public void onClick(View v) {

		Intent intent = new Intent(home.appContext,
				BandPhoneActivity.class);
		home.startActivity(intent);
	
	}
}
