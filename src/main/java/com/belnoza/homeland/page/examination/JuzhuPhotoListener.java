/*
 * View click handler that passes every click straight to the activity's showJuzhuPhotoDialog.
 */
package com.belnoza.homeland.page.examination;

import android.view.View;

/**
 * 居住证
 */
class JuzhuPhotoListener implements View.OnClickListener {

	final ExaminationYjCompleteActivity activity;

	JuzhuPhotoListener(ExaminationYjCompleteActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.showJuzhuPhotoDialog();
	}

}
