/*
 * Closes DirtyImageGridActivity on click by finishing it, without setting a result here.
 */
package com.belnoza.homeland.page.people;

import android.view.View;

class ImageGridBackListener implements View.OnClickListener {

	final DirtyImageGridActivity activity;

	ImageGridBackListener(DirtyImageGridActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.finish();
	}
}
