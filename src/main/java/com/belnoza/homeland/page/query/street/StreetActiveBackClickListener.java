/*
 * Closes the street activity screen on a back-button click by finishing the activity that owns
 * this listener.
 */
package com.belnoza.homeland.page.query.street;

import android.view.View;

/**
 * 功能描述：返回按钮监听器
 **/
class StreetActiveBackClickListener implements View.OnClickListener {
	final StreetActiveActivity activity;

	StreetActiveBackClickListener(StreetActiveActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
