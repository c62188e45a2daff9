/*
 * Writes a picked-photo count to the far grid's countView in parentheses, e.g. 3 becomes (3).
 */
package com.belnoza.homeland.page.take;

import com.library.takepicture.SelectCountCallback;

/**
 * Shows how many photos are picked, e.g. "(3)".
 */
class YjTextCallbackListener implements SelectCountCallback {
	final TakeImageYjGridActivity activity;

	YjTextCallbackListener(TakeImageYjGridActivity activity) {
		this.activity = activity;
	}

	@Override
	public void showCount(int count) {
		activity.countView.setText("(" + count + ")");
	}
}
