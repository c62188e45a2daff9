/*
 * Finishes the records activity on tap without setting a result, so its caller gets the default
 * cancelled result.
 */
package com.belnoza.homeland.page.take;

import android.view.View;

/**
 * Closes the records.
 */
class BackLegalClickListener implements View.OnClickListener {
	final TakeRecordActivity activity;

	BackLegalClickListener(TakeRecordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
