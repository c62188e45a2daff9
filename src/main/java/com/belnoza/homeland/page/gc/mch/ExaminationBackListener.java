/*
 * finish is called with no setResult, so the caller gets the default cancelled result and no time.
 */
package com.belnoza.homeland.page.gc.mch;

import android.view.View;

/**
 * Closes the time list.
 */
class ExaminationBackListener implements View.OnClickListener {
	final ExaminationTimeActivity activity;

	ExaminationBackListener(ExaminationTimeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
