/*
 * Closes the work query screen when its back button is pressed by finishing the activity the
 * listener was built with.
 */
package com.belnoza.homeland.page.workQuery;

import android.view.View;

/**
 * 描述：回退
 */
class BackClickListener implements View.OnClickListener {
	final WorkQueryActivity activity;

	BackClickListener(WorkQueryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
