/*
 * Click listener on the work guide screen that opens RDWorkQueryInfoActivity with an explicit
 * intent and no extras.
 */
package com.belnoza.homeland.page.workQuery.rd;

import android.content.Intent;
import android.view.View;

class RDWorkGuideOpenQueryListener implements View.OnClickListener {
	final RDWorkGuideScreenActivity activity;

	RDWorkGuideOpenQueryListener(RDWorkGuideScreenActivity screenActivity) {
		activity = screenActivity;
	}

	public void onClick(View view) {
		Intent intent = new Intent();
		intent.setClass(activity, RDWorkQueryInfoActivity.class);
		activity.startActivity(intent);
	}
}
