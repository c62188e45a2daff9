/*
 * Closes ExaminationDateActivity by calling finish on it when the attached view is clicked.
 */
package com.belnoza.homeland.page.examination;

import android.view.View;

class ExaminationDateCloseListener implements View.OnClickListener {

	final ExaminationDateActivity activity;

	ExaminationDateCloseListener(ExaminationDateActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
