package com.belnoza.homeland.page.gc.mch;

import android.view.View;

/**
 * Opens the ID card photo choice (camera or album).
 */
class AddIdCardClickListener implements View.OnClickListener {
	final ExaminationCompleteActivity activity;

	AddIdCardClickListener(ExaminationCompleteActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.showIdCardPicker();
	}
}
