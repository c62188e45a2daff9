/*
 * Click listener that finishes the ResetPwd activity it holds and submits nothing.
 */
package com.belnoza.homeland.page.register;

import android.view.View;

class ResetPwdCancelListener implements View.OnClickListener {

	ResetPwd activity;

	ResetPwdCancelListener(ResetPwd activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
