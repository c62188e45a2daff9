package com.belnoza.homeland.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Calls the phone number of a nearby resource row.
 */
class ResourceQueryPhoneClickListener implements View.OnClickListener {
	final ResourceQueryAdapter adapter;
	private final String phone;

	ResourceQueryPhoneClickListener(ResourceQueryAdapter adapter, String phone) {
		this.adapter = adapter;
		this.phone = phone;
	}

	public void onClick(View v) {
		// Nothing checks the number, so empty text is sent as well.
		Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel://" + phone));
		adapter.mcontext.startActivity(intent);
	}

}
