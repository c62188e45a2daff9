package com.belnoza.homeland.page.gc.mch;

import android.view.View;

/**
 * Opens the household register photo choice (camera or album).
 */
class AddHukouClickListener implements View.OnClickListener {
	final ExaminationCompleteActivity activity;

	AddHukouClickListener(ExaminationCompleteActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.showHukouPicker();
	}
}
