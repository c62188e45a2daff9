/*
 * Click listener that ends the held PoorActivityActivity by calling its finish(), whatever view
 * was clicked.
 */
package com.belnoza.homeland.page.poor;

import android.view.View;

class BackClickListener implements View.OnClickListener {
	final PoorActivityActivity activity;

	BackClickListener(PoorActivityActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
