/*
 * Finishes SheTuanActivity when its back button is clicked, without setting a result first.
 */
package com.belnoza.homeland.page.gc;

import android.view.View;

/**
 * Back button: closes the screen.
 */
class SheTuanBackListener implements View.OnClickListener {
	final SheTuanActivity activity;

	SheTuanBackListener(SheTuanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
