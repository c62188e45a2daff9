/*
 * Closes DoReportActivity by finishing it when the bound view is clicked.
 */
package com.belnoza.homeland.page.people;

import android.view.View;

class DoReportBackListener implements View.OnClickListener {
	final DoReportActivity activity;

	DoReportBackListener(DoReportActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.finish();
	}
}
