/*
 * Finishes ZXActivity when the back view is clicked.
 */
package com.belnoza.homeland.page.query.street;

import android.view.View;

/**
 * 返回监听器
 * 
 *
 */
class ZxBackListener implements View.OnClickListener {
	
	private final ZXActivity activity;

	ZxBackListener(ZXActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View val) {
		activity.finish();
	}
}
