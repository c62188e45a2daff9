/*
 * Click listener that finishes the SchoolQueryActivity given to its constructor, ignoring which
 * view was clicked.
 */
package com.belnoza.homeland.page.query;

import android.view.View;

class SchoolFinishListener implements View.OnClickListener {

	final SchoolQueryActivity activity;

	SchoolFinishListener(SchoolQueryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
