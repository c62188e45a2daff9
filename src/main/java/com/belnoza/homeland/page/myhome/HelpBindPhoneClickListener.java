/*
 * On click, starts BandPhoneActivity from HelpActivity with an explicit intent that carries no
 * extras.
 */
package com.belnoza.homeland.page.myhome;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.belnoza.homeland.page.BandPhoneActivity;

class HelpBindPhoneClickListener implements OnClickListener {
	private final HelpActivity activity;

	HelpBindPhoneClickListener(final HelpActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, BandPhoneActivity.class);
		activity.startActivity(intent);
	}
}
