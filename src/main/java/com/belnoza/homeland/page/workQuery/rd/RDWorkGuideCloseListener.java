/*
 * Click listener that finishes RDWorkGuideScreenActivity, closing the work guide screen.
 */
package com.belnoza.homeland.page.workQuery.rd;

import android.view.View;

class RDWorkGuideCloseListener implements android.view.View.OnClickListener {
	final RDWorkGuideScreenActivity activity;

	RDWorkGuideCloseListener(RDWorkGuideScreenActivity screenActivity) {
		activity = screenActivity;
	}

	public void onClick(View view) {
		activity.finish();
	}
}
