/*
 * Finishes the far photo grid without setResult, so no picks are added to FarPhotoStore.
 */
package com.belnoza.homeland.page.take;

import android.view.View;

/**
 * Closes the photo grid without picking.
 */
class YjBackClickListener implements View.OnClickListener {
	final TakeImageYjGridActivity activity;

	YjBackClickListener(TakeImageYjGridActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
