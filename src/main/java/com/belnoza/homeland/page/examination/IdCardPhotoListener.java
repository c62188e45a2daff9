/*
 * View click handler that passes every click straight to the activity's showIdCardPhotoDialog.
 */
package com.belnoza.homeland.page.examination;

import android.view.View;

class IdCardPhotoListener implements View.OnClickListener {
	final ExaminationYjBackCompleteActivity activity;

	IdCardPhotoListener(ExaminationYjBackCompleteActivity activity) {
		this.activity = activity;
	}

	/**
	 * 身份证照片
	 */
	@Override
	public void onClick(View v) {
		activity.showIdCardPhotoDialog();
	}
}
