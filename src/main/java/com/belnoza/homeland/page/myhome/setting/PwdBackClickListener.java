/*
 * Back button handler for the password screen; it finishes the activity without submitting
 * anything.
 */
package com.belnoza.homeland.page.myhome.setting;

import android.view.View;

class PwdBackClickListener implements View.OnClickListener {
	final UpdatePwdActivity activity;

	PwdBackClickListener(UpdatePwdActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		activity.finish();
	}

}
