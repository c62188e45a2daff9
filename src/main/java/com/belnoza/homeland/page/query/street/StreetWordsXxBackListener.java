/*
 * Closes Street_Words_XX_Activity when the back view is clicked.
 */
package com.belnoza.homeland.page.query.street;

import android.view.View;

class StreetWordsXxBackListener implements View.OnClickListener {
	
	final Street_Words_XX_Activity activity;

	StreetWordsXxBackListener(Street_Words_XX_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View val) {
		activity.finish();
	}
}
