/*
 * Writes a picked-photo count to the near grid's countView in parentheses, e.g. 3 becomes (3).
 */
package com.belnoza.homeland.page.take;

import com.library.takepicture.SelectCountCallback;

/**
 * Shows how many photos are picked, e.g. "(3)".
 */
class TextCallbackListener implements SelectCountCallback {
	final TakeImageGridActivity activity;

	TextCallbackListener(TakeImageGridActivity activity) {
		this.activity = activity;
	}

	@Override
	public void showCount(int count) {
		activity.countView.setText("(" + count + ")");
	}
}
