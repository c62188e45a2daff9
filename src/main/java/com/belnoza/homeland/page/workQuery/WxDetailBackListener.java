/*
 * Click listener that finishes WxDeatilActivity, used as its back button.
 */
package com.belnoza.homeland.page.workQuery;

import android.view.View;

class WxDetailBackListener implements View.OnClickListener {
	final WxDeatilActivity activity;

	WxDetailBackListener(WxDeatilActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
