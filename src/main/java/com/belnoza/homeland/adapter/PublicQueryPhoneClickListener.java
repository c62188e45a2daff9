/*
 * Dials, through the owning PublicQueryAdapter's context, the number fixed when this listener is
 * made.
 */
package com.belnoza.homeland.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Calls the phone number of a row.
 */
class PublicQueryPhoneClickListener implements View.OnClickListener {
	final PublicQueryAdapter adapter;
	private final String phone;

	PublicQueryPhoneClickListener(PublicQueryAdapter adapter, String phone) {
		this.adapter = adapter;
		this.phone = phone;
	}

	public void onClick(View v) {
		// ACTION_CALL places the call at once, skipping the dialer screen.
		Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel://" + phone));
		adapter.mcontext.startActivity(intent);
	}

}
