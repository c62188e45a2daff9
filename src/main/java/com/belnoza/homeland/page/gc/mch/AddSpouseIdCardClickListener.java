package com.belnoza.homeland.page.gc.mch;

import android.view.View;

/**
 * Opens the spouse ID card photo choice (camera or album).
 */
class AddSpouseIdCardClickListener implements View.OnClickListener {
	final ExaminationCompleteActivity activity;

	AddSpouseIdCardClickListener(ExaminationCompleteActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.showSpouseIdCardPicker();
	}
}
