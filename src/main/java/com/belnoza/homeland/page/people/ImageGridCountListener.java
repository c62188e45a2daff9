/*
 * Receives the picker's selection count and shows it in countView in brackets, so 3 becomes "(3)".
 */
package com.belnoza.homeland.page.people;

import com.library.takepicture.SelectCountCallback;

class ImageGridCountListener implements SelectCountCallback {
	final DirtyImageGridActivity activity;

	ImageGridCountListener(DirtyImageGridActivity activity) {
		this.activity = activity;
	}

	@Override
	public void showCount(int count) {
		activity.countView.setText("(" + count + ")");
	}
}
