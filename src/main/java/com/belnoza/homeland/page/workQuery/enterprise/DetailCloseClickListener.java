/*
 * Click listener that calls finish on GeWorkGuideInfoDetailActivity, closing that screen when the
 * attached view is clicked.
 */
package com.belnoza.homeland.page.workQuery.enterprise;

import android.view.View;

class DetailCloseClickListener implements View.OnClickListener {
	final GeWorkGuideInfoDetailActivity activity;

	DetailCloseClickListener(GeWorkGuideInfoDetailActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.finish();
	}
}
