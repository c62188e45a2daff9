/*
 * View click handler that passes every click straight to the activity's showHunyuPhotoDialog.
 */
package com.belnoza.homeland.page.examination;

import android.view.View;

/**
 * 婚育证明
 */
class HunyuPhotoListener implements View.OnClickListener {

	final ExaminationYjCompleteActivity activity;

	HunyuPhotoListener(ExaminationYjCompleteActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.showHunyuPhotoDialog();
	}

}
