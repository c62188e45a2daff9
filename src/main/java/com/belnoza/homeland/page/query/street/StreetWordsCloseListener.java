/*
 * Click listener that finishes StreetWordsActivity.
 */
package com.belnoza.homeland.page.query.street;

import android.view.View;

class StreetWordsCloseListener implements View.OnClickListener{
	final StreetWordsActivity activity;

	StreetWordsCloseListener(StreetWordsActivity streetWordsActivity) {
		this.activity=streetWordsActivity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
	
}
