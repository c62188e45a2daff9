/*
 * On click, starts ExaminationDateActivity for a result under request code 1, which comes back to
 * ExaminationHjBackCompleteActivity when the date screen finishes.
 */
package com.belnoza.homeland.page.examination;

import android.content.Intent;
import android.view.View;

class OpenExaminationDateListener implements View.OnClickListener {

	final ExaminationHjBackCompleteActivity activity;

	OpenExaminationDateListener(ExaminationHjBackCompleteActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, ExaminationDateActivity.class);
		activity.startActivityForResult(intent, 1);
	}
}
