/*
 * Click listener on the JD search screen that opens RDWorkQueryInfoActivity with an explicit
 * intent and no extras.
 */
package com.belnoza.homeland.page.workQuery.rd;

import android.content.Intent;
import android.view.View;

class SearchRDGuideJDOpenInfoListener implements View.OnClickListener {
	final SearchRDGuideJDScreenActivity activity;

	SearchRDGuideJDOpenInfoListener(SearchRDGuideJDScreenActivity screenActivity) {
		activity = screenActivity;
	}

	public void onClick(View view) {
		Intent intent = new Intent();
		intent.setClass(activity, RDWorkQueryInfoActivity.class);
		activity.startActivity(intent);
	}
}
