/*
 * Click listener that sends an empty message to RegisterCheckPhoneActivity's loginHandler, with no
 * form checks of its own.
 */
package com.belnoza.homeland.page.register;

import android.view.View;

class ResendClickListener implements View.OnClickListener {
	RegisterCheckPhoneActivity activity;

	ResendClickListener(RegisterCheckPhoneActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.loginHandler.obtainMessage().sendToTarget();
	}
}
