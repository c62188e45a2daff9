/*
 * Finishes StudioActivity when its back view is clicked.
 */
package com.belnoza.homeland.page.query.street;

import android.view.View;

class StudioBackListener implements View.OnClickListener {
	
	private final StudioActivity activity;

	StudioBackListener(StudioActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View val) {
		activity.finish();
	}
}
