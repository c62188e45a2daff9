/*
 * On click, asks UpdateActivity to request its update URL; the activity is not closed.
 */
package com.belnoza.homeland.page.myhome;

import android.view.View;
import android.view.View.OnClickListener;

class UpdateBackClickListener implements OnClickListener {
	private final UpdateActivity activity;

	UpdateBackClickListener(final UpdateActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.requestUpdateUrl();
	}
}
