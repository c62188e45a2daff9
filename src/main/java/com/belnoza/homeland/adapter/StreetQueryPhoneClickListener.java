package com.belnoza.homeland.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Calls the phone number of a street resource row.
 */
class StreetQueryPhoneClickListener implements View.OnClickListener {
	final StreetQueryAdapter adapter;
	private final String phone;

	StreetQueryPhoneClickListener(StreetQueryAdapter adapter, String phone) {
		this.adapter = adapter;
		this.phone = phone;
	}

	public void onClick(View v) {
		// Without the call permission granted, starting this intent throws SecurityException.
		Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel://" + phone));
		adapter.mcontext.startActivity(intent);
	}

}
