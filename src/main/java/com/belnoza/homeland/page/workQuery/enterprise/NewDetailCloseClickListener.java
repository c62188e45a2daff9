/*
 * Calls finish on GeWorkGuideInfoDetailActivity_New when the attached view is clicked, returning
 * the user to the previous screen.
 */
package com.belnoza.homeland.page.workQuery.enterprise;

import android.view.View;

class NewDetailCloseClickListener implements View.OnClickListener {
	final GeWorkGuideInfoDetailActivity_New activity;

	NewDetailCloseClickListener(GeWorkGuideInfoDetailActivity_New activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.finish();
	}
}
