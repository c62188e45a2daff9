/*
 * Finishes ReportDetailNextActivity when its bound back view is clicked; no result is set.
 */
package com.belnoza.homeland.page.people;

import android.view.View;

class ReportNextBackListener implements View.OnClickListener {

	final ReportDetailNextActivity activity;
	
	ReportNextBackListener(ReportDetailNextActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View view) {
		activity.finish();
	}
}
