/*
 * Click listener that finishes SearchRDGuideBMScreenActivity, closing the BM search screen.
 */
package com.belnoza.homeland.page.workQuery.rd;

import android.view.View;

class SearchRDGuideBMCloseListener implements View.OnClickListener {
	final SearchRDGuideBMScreenActivity activity;

	SearchRDGuideBMCloseListener(SearchRDGuideBMScreenActivity screenActivity) {
		activity = screenActivity;
	}

	public void onClick(View view) {
		activity.finish();
	}
}
