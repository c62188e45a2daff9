/*
 * Closes the query screen on a back-button click by finishing the activity that owns this
 * listener.
 */
package com.belnoza.homeland.page.query.street;

import android.view.View;

/**
 * @description:返回按钮监听
 **/
class PublicQueryBackClickListener implements View.OnClickListener {
	final PublicQueryActivity activity;

	PublicQueryBackClickListener(PublicQueryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
