/*
 * Closes DirtyAndMessyDetailNextActivity when the view it is attached to is clicked.
 */
package com.belnoza.homeland.page.people;

import android.view.View;

class FinishClickListener implements View.OnClickListener {

	final DirtyAndMessyDetailNextActivity activity;

	FinishClickListener(DirtyAndMessyDetailNextActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
