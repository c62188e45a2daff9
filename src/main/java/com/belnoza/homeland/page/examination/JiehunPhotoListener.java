/*
 * View click handler that passes every click straight to the activity's showJiehunPhotoDialog.
 */
package com.belnoza.homeland.page.examination;

import android.view.View;

/**
 * 结婚证
 */
class JiehunPhotoListener implements View.OnClickListener {

	final ExaminationYjCompleteActivity activity;

	JiehunPhotoListener(ExaminationYjCompleteActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.showJiehunPhotoDialog();
	}

}
