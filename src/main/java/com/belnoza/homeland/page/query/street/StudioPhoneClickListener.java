/*
 * Click listener that starts a direct phone call to the number held in StudioActivity's text
 * field.
 */
package com.belnoza.homeland.page.query.street;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Calls the studio's phone number.
 */
class StudioPhoneClickListener implements View.OnClickListener {

	private final StudioActivity activity;

	StudioPhoneClickListener(StudioActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The number is read when the click happens, not when the listener is built; ACTION_CALL
		// dials at once and needs the CALL_PHONE permission.
		Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel://" + activity.text));
		activity.startActivity(intent);
	}
}
