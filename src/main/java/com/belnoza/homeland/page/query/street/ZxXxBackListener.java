/*
 * Finishes ZX_XXActivity when its back view is clicked.
 */
package com.belnoza.homeland.page.query.street;

import android.view.View;

class ZxXxBackListener implements View.OnClickListener {
	
	private final ZX_XXActivity activity;

	ZxXxBackListener(ZX_XXActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View val) {
		activity.finish();
	}
}
