/*
 * Click listener that finishes the YangLaoQueryActivity1 given to its constructor, ignoring which
 * view was clicked.
 */
package com.belnoza.homeland.page.query;

import android.view.View;

class YangLaoFinishListener implements View.OnClickListener {

	final YangLaoQueryActivity1 activity;

	YangLaoFinishListener(YangLaoQueryActivity1 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
