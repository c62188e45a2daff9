package com.belnoza.homeland.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * The phone icon of a lookup row: calls the row's number.
 */
class GcQueryCallClickListener implements View.OnClickListener {
	final GcQueryAdapter adapter;
	private final String phone;

	GcQueryCallClickListener(GcQueryAdapter adapter, String phone) {
		this.adapter = adapter;
		this.phone = phone;
	}

	@Override
	public void onClick(View v) {
		// ACTION_CALL places the call without a dialer step and needs the CALL_PHONE permission.
		Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel://" + phone));
		adapter.mcontext.startActivity(intent);
	}
}
