/*
 * View click handler that passes every click straight to the activity's showHukouPhotoDialog.
 */
package com.belnoza.homeland.page.examination;

import android.view.View;

class HukouPhotoListener implements View.OnClickListener {
	final ExaminationYjBackCompleteActivity activity;

	HukouPhotoListener(ExaminationYjBackCompleteActivity activity) {
		this.activity = activity;
	}

	/**
	 * 户口簿照片
	 */
	@Override
	public void onClick(View v) {
		activity.showHukouPhotoDialog();
	}
}
