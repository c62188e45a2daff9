/*
 * Click listener that finishes its RegisterCheckPhoneActivity without sending any request or
 * resetting any activity state.
 */
package com.belnoza.homeland.page.register;

import android.view.View;

class FinishClickListener implements View.OnClickListener {

	RegisterCheckPhoneActivity activity;

	FinishClickListener(RegisterCheckPhoneActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
