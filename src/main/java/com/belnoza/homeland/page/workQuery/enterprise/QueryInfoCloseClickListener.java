/*
 * Closes GeWorkQueryInfoActivity by calling finish when the attached view is clicked.
 */
package com.belnoza.homeland.page.workQuery.enterprise;

import android.view.View;

class QueryInfoCloseClickListener implements View.OnClickListener {
	final GeWorkQueryInfoActivity activity;

	QueryInfoCloseClickListener(GeWorkQueryInfoActivity genlwa) {
		activity = genlwa;
	}

	public void onClick(View v) {
		activity.finish();
	}
}
