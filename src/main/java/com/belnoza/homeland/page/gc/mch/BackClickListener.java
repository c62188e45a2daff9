/*
 * Finishes ExaminationDetailActivity on click and returns to the screen below it, without setting
 * a result.
 */
package com.belnoza.homeland.page.gc.mch;

import android.view.View;

/**
 * Closes the detail screen.
 */
class BackClickListener implements View.OnClickListener {
	final ExaminationDetailActivity activity;

	BackClickListener(ExaminationDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
