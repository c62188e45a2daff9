/*
 * Dials the phone number of the PolicyUnit at a stored row index of a GEInteractionAdapter,
 * starting the call from the adapter's activity.
 */
package com.belnoza.homeland.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.belnoza.homeland.bean.PolicyUnit;

class PolicyUnitCallListener implements View.OnClickListener {
	private final int position;
	final GEInteractionAdapter adapter;

	PolicyUnitCallListener(GEInteractionAdapter geInteractionAdapter, int position) {
		this.adapter = geInteractionAdapter;
		this.position = position;
	}

	public void onClick(View v) {
		PolicyUnit cp = adapter.mData.get(this.position);
		Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel://"
				+ cp.getPhone()));
		adapter.activity.startActivity(intent);
	}

}
