/*
 * Calls finish on GeWorkGuideScreenActivity when the view this listener is set on is clicked.
 */
package com.belnoza.homeland.page.workQuery.enterprise;

import android.view.View;

class ScreenCloseClickListener implements View.OnClickListener { 
	final GeWorkGuideScreenActivity activity;

	ScreenCloseClickListener(GeWorkGuideScreenActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		activity.finish();
	}
}
