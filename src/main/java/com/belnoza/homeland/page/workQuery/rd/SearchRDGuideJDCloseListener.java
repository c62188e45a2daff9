/*
 * Click listener that finishes SearchRDGuideJDScreenActivity, closing the JD search screen.
 */
package com.belnoza.homeland.page.workQuery.rd;

import android.view.View;

class SearchRDGuideJDCloseListener implements View.OnClickListener {
	final SearchRDGuideJDScreenActivity activity;

	SearchRDGuideJDCloseListener(SearchRDGuideJDScreenActivity screenActivity) {
		activity = screenActivity;
	}

	public void onClick(View view) {
		activity.finish();
	}
}
