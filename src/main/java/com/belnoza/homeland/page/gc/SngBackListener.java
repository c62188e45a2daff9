/*
 * Finishes SNGActivity on a back button click, without setting a result first.
 */
package com.belnoza.homeland.page.gc;

import android.view.View;

/**
 * Back button: closes the screen.
 */
class SngBackListener implements View.OnClickListener {
	final SNGActivity activity;

	SngBackListener(SNGActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
