/*
 * Opens StreetWordsActivity for the current studio. It passes the activity's name as the unitName
 * extra and its policyType as the policyType extra.
 */
package com.belnoza.homeland.page.query.street;

import android.content.Intent;
import android.view.View;

class StudioOpenStreetListener implements View.OnClickListener {
	
	private final StudioActivity activity;

	StudioOpenStreetListener(StudioActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View val) {

		Intent intent = new Intent(activity, StreetWordsActivity.class);
		intent.putExtra("unitName", activity.name);
		intent.putExtra("policyType", activity.policyType);
		activity.startActivity(intent);

	}
}
