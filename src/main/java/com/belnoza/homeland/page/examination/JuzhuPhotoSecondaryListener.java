/*
 * View click handler doing the same as JuzhuPhotoListener, calling showJuzhuPhotoDialog, so a
 * second view can open that dialog.
 */
package com.belnoza.homeland.page.examination;

import android.view.View;

/**
 * 居住证
 */
class JuzhuPhotoSecondaryListener implements View.OnClickListener {

	final ExaminationYjCompleteActivity activity;

	JuzhuPhotoSecondaryListener(ExaminationYjCompleteActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.showJuzhuPhotoDialog();
	}

}
