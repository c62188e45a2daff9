/*
 * Closes the owning ISupervise screen by calling finish on it when the back button is clicked.
 */
package com.belnoza.homeland.page.myhome.message.supervise;

import android.view.View;

/**
 *
 * 返回按钮
 *
 */
class SuperviseBackClickListener implements View.OnClickListener {
	ISupervise activity;

	SuperviseBackClickListener(ISupervise a) {
		this.activity = a;
	}

	@Override
	public void onClick(View arg0) {
		this.activity.finish();
	}
}
