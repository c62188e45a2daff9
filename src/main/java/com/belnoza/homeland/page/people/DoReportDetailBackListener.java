/*
 * Closes DoReportDetailActivity by finishing it when the bound view is clicked. Nothing else is
 * done.
 */
package com.belnoza.homeland.page.people;

import android.view.View;

class DoReportDetailBackListener implements View.OnClickListener {
	final DoReportDetailActivity activity;

	DoReportDetailBackListener(DoReportDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.finish();
	}
}
