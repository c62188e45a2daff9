/*
 * Finishes Street_Words_ZXQK_Activity when its back view is clicked.
 */
package com.belnoza.homeland.page.query.street;

import android.view.View;

class ZxqkBackListener implements View.OnClickListener {
	
	final Street_Words_ZXQK_Activity activity;

	ZxqkBackListener(Street_Words_ZXQK_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View val) {
		activity.finish();
	}
}
