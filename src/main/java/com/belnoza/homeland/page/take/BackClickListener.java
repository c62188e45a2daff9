/*
 * Finishes the album-list activity on tap without setting a result, so its caller gets the default
 * cancelled result.
 */
package com.belnoza.homeland.page.take;

import android.view.View;

/**
 * Closes the album list.
 */
class BackClickListener implements View.OnClickListener {
	final TakeChooseYjPicActivity activity;

	BackClickListener(TakeChooseYjPicActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
