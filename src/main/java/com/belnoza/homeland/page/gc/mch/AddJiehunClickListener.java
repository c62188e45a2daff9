package com.belnoza.homeland.page.gc.mch;

import android.view.View;

/**
 * Opens the marriage certificate photo choice (camera or album).
 */
class AddJiehunClickListener implements View.OnClickListener {
	final ExaminationCompleteActivity activity;

	AddJiehunClickListener(ExaminationCompleteActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.showJiehunPicker();
	}
}
