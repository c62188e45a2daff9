/*
 * Click listener that finishes the guide activity passed to its constructor whenever a view it is
 * bound to is clicked.
 */
package com.belnoza.homeland.page.workQuery.enterprise;

import android.view.View;

class FinishClickListener implements View.OnClickListener {

	final GeWorkGuideActivity activity;

	FinishClickListener(GeWorkGuideActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
