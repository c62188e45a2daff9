/*
 * Click listener that closes the SimplePhotoViewActivity it was built with by calling finish on
 * it.
 */
package com.belnoza.homeland.page.vote;

import android.view.View;

class CloseOnClickListener implements View.OnClickListener {
	final SimplePhotoViewActivity activity;

	CloseOnClickListener(SimplePhotoViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.finish();
	}
}
