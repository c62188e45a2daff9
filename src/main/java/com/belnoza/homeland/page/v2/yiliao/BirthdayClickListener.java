/*
 * Click listener that opens DingdanActivity's date dialog, titled 出生日期 (birth date), for the
 * birthday field.
 */
package com.belnoza.homeland.page.v2.yiliao;

import android.view.View;

/**
 * The birthday field opens the date dialog.
 */
class BirthdayClickListener implements View.OnClickListener {
	final DingdanActivity activity;

	BirthdayClickListener(DingdanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		DingdanActivity.showDateDialog(activity, "出生日期");
	}
}
