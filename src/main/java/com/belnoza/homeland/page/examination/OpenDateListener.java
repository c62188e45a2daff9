/*
 * View click handler that opens ExaminationDateActivity for a result under request code 1. The
 * chosen date is delivered to the activity's onActivityResult under that code.
 */
package com.belnoza.homeland.page.examination;

import android.content.Intent;
import android.view.View;

/**
 * 跳转到预约日期选择页面
 */
class OpenDateListener implements View.OnClickListener {

	final ExaminationYjBackCompleteActivity activity;

	OpenDateListener(ExaminationYjBackCompleteActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, ExaminationDateActivity.class);
		activity.startActivityForResult(intent, 1);
	}

}
