/*
 * View click handler that passes every click straight to the activity's
 * showSpouseIdCardPhotoDialog.
 */
package com.belnoza.homeland.page.examination;

import android.view.View;

class SpouseIdCardPhotoListener implements View.OnClickListener {
	final ExaminationYjBackCompleteActivity activity;

	SpouseIdCardPhotoListener(ExaminationYjBackCompleteActivity activity) {
		this.activity = activity;
	}

	/**
	 * 配偶身份证照片
	 */
	@Override
	public void onClick(View v) {
		activity.showSpouseIdCardPhotoDialog();
	}
}
