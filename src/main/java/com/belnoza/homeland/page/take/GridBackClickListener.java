/*
 * Finishes the near photo grid without setResult, so no picks are added to NearPhotoStore.
 */
package com.belnoza.homeland.page.take;

import android.view.View;

/**
 * Closes the photo grid without picking.
 */
class GridBackClickListener implements View.OnClickListener {
	final TakeImageGridActivity activity;

	GridBackClickListener(TakeImageGridActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
