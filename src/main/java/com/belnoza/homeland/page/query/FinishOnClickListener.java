/*
 * Closes the JWScreenActivity it was built with when the clicked view is tapped.
 */
package com.belnoza.homeland.page.query;

import android.view.View;

class FinishOnClickListener implements View.OnClickListener {
	
	final JWScreenActivity activity;

	FinishOnClickListener(JWScreenActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
