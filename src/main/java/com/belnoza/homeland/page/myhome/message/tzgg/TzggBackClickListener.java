/*
 * Closes the TZGG screen by calling finish when the back button is clicked.
 */
package com.belnoza.homeland.page.myhome.message.tzgg;

import android.view.View;

/**
 * 
 * 返回按钮
 * 
 */
class TzggBackClickListener implements View.OnClickListener {
	TZGG activity;

	TzggBackClickListener(TZGG a) {
		this.activity = a;
	}

	@Override
	public void onClick(View arg0) {
		this.activity.finish();
	}
}
