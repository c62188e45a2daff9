/*
 * Click listener that finishes WXlistActivity, used as its back button.
 */
package com.belnoza.homeland.page.workQuery;

import android.view.View;

class WXlistBackListener implements View.OnClickListener {
	final WXlistActivity activity;

	WXlistBackListener(WXlistActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
