/*
 * Opens DoReportDetailActivity for ReportDetailNextActivity's complaint, passing activity.complain
 * as the info extra.
 */
package com.belnoza.homeland.page.people;

import android.content.Intent;
import android.view.View;

class ReportDetailClickListener implements View.OnClickListener {

	final ReportDetailNextActivity activity;

	ReportDetailClickListener(ReportDetailNextActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, DoReportDetailActivity.class);
		intent.putExtra("info", activity.complain);
		activity.startActivity(intent);
	}

}
