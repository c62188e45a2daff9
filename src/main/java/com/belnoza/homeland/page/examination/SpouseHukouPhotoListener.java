/*
 * View click handler that passes every click straight to the activity's
 * showSpouseHukouPhotoDialog.
 */
package com.belnoza.homeland.page.examination;

import android.view.View;

class SpouseHukouPhotoListener implements View.OnClickListener {
	final ExaminationYjBackCompleteActivity activity;

	SpouseHukouPhotoListener(ExaminationYjBackCompleteActivity activity) {
		this.activity = activity;
	}

	/**
	 * 配偶户口簿
	 */
	@Override
	public void onClick(View v) {
		activity.showSpouseHukouPhotoDialog();
	}
}
