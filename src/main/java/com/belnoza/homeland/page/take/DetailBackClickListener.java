/*
 * Finishes the record-detail activity when its back control is tapped, so the user returns to the
 * screen that opened it.
 */
package com.belnoza.homeland.page.take;

import android.view.View;

/**
 * Closes the record detail.
 */
class DetailBackClickListener implements View.OnClickListener {
	final TakeRecordDetailActivity activity;

	DetailBackClickListener(TakeRecordDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
